/*
 * Property reference to the imagesUri field of CyraZoViewState.
 */
package com.ralsafen.android.ui.cyrazo

import cyrazo.handlers.CyraZoViewState

val observeImagesUriProperty = CyraZoViewState::imagesUri
