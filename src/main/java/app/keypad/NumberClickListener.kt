package app.keypad

import android.view.View

/** Hands the digit a number key carries in its tag to the adapter's number listener. */
class NumberClickListener(private val adapter: NumberPadAdapter) : View.OnClickListener {
    override fun onClick(v: View) {
        val digit = v.tag as? Int ?: return
        adapter.numberListener?.onNumberSelected(digit)
    }
}
