/*
 * Checks setMaxNumberOfWords on a Robolectric EditText with a three-word cap. A newline separates
 * words like a space, and text beyond the third word is cut. The two reports both carry the kept
 * three-word text.
 */
package com.ralsafen.android.util

import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WordCapTest {

    @Test
    fun textIsCutAfterTheLastAllowedWord() {
        val field = EditText(ApplicationProvider.getApplicationContext())
        val reported = mutableListOf<String>()
        field.setMaxNumberOfWords(3, reported::add)

        field.setText("one two\nthree")
        field.setText("one two\nthree four five")

        assertEquals("one two\nthree", field.text.toString())
        assertEquals(listOf("one two\nthree", "one two\nthree"), reported)
    }
}
