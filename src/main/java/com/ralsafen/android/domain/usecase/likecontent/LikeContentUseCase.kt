package com.ralsafen.android.domain.usecase.likecontent

import com.ralsafen.android.domain.entity.LikeContent
import com.ralsafen.android.util.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import repository.LikeContentRepository

/**
 * it is class use cases to like the content and
 * return void
 * @param likeRepository abstraction interface likecontent
 */
class LikeContentUseCase constructor(context: CoroutineDispatcher,
    private val likeRepository: LikeContentRepository) :
        CoroutineUseCase<LikeContent, Unit>(context) {
    /**
     * Forwards the record to likeContent as given; repeated likes are not filtered here, nor are
     * exceptions caught.
     */
    override suspend fun execute(input: LikeContent) {
        likeRepository.likeContent(input)
    }
}
