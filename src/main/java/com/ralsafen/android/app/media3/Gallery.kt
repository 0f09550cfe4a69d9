package com.ralsafen.android.app.media3

import androidx.fragment.app.Fragment
import app.media3.MediaUtils

/** Shows [images] full screen, from the first: the establishment's photo viewer. */
fun Fragment.openGallery(images: List<String>) = MediaUtils.showImageViewer(this, images)
