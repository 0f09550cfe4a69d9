package com.ralsafen.android.domain.entity

/** The kind of content a [VueContent] (a view) points at; stored by name. */
enum class VueContentType { ADVERT, PROMOTION }
