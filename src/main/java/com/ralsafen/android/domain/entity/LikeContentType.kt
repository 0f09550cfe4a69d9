package com.ralsafen.android.domain.entity

/** The kind of content a [LikeContent] points at; stored by name. */
enum class LikeContentType { ADVERT, PROMOTION }
