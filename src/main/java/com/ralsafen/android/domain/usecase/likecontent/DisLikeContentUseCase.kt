/*
 * Handles a dislike by passing a LikeContent straight to the repository's dislikeContent, with the
 * dispatcher handed on to CoroutineUseCase.
 */
package com.ralsafen.android.domain.usecase.likecontent

import com.ralsafen.android.domain.entity.LikeContent
import com.ralsafen.android.util.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import repository.LikeContentRepository

/**
 * it is class use case to dislike the content
 */
class DisLikeContentUseCase constructor(context: CoroutineDispatcher, private val likeRepository: LikeContentRepository) :
    CoroutineUseCase<LikeContent, Unit>(context) {
    /**
     * Adds no checks or changes of its own, so the repository call alone decides the result and
     * any failure.
     */
    override suspend fun execute(input: LikeContent) {
        likeRepository.dislikeContent(input)
    }
}
