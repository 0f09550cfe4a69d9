/*
 * Checks that TextAppearance reads an AppCompat text style into a TextPaint and reports its font
 * load through the callback. The style's size and family are on the paint as soon as
 * updateDrawState returns. The load result is checked only after the main looper has run its
 * queued work.
 */
package textappearance

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.util.TypedValue
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.resources.TextAppearanceFontCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TextAppearanceTest {

    @Test
    fun aStyleIsReadIntoThePaintAndItsFontLoadReported() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val appearance = TextAppearance(context, androidx.appcompat.R.style.TextAppearance_AppCompat_Large)
        val paint = TextPaint()
        val reported = mutableListOf<String>()
        appearance.updateDrawState(context, paint, object : TextAppearanceFontCallback() {
            override fun onFontRetrieved(typeface: Typeface, fontResolvedSynchronously: Boolean) {
                reported += "font sync=$fontResolvedSynchronously"
            }
            override fun onFontRetrievalFailed(reason: Int) {
                reported += "failed"
            }
        })
        // 22 sp converted with the current display metrics, checked within 0.01 px.
        val large = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22f, context.resources.displayMetrics)
        assertEquals(large, paint.textSize, 0.01f)
        // The style names "sans-serif", a family name rather than a font resource: the paint gets
        // that family at once and the font load then reports failure.
        assertEquals(Typeface.create("sans-serif", Typeface.NORMAL), paint.typeface)
        // Runs queued main-looper work so that a callback posted there is in the list before the
        // check.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("failed"), reported)
    }
}
