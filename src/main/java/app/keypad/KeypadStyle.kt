package app.keypad

import android.graphics.drawable.Drawable

/**
 * Look of the number pad: key text colour, background and size (px), key side (px), whether the
 * delete key shows, and its icon with the icon's size (px).
 */
class KeypadStyle(
    val color: Int,
    val background: Drawable?,
    val textSize: Float,
    val size: Int,
    val showDelete: Boolean,
    val icon: Drawable?,
    val iconWidth: Int,
    val iconHeight: Int
)
