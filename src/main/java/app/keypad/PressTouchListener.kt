package app.keypad

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Plays the adapter's press animation on the key's cell when it is touched; returns false so the
 * key's click and long-click still fire.
 */
class PressTouchListener(private val holder: RecyclerView.ViewHolder, private val adapter: NumberPadAdapter) :
    View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            holder.itemView.startAnimation(NumberPadAdapter.createPressAnimation(adapter))
        }
        return false
    }
}
