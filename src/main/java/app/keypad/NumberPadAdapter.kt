/*
 * Drives a twelve-cell keypad. Positions 0 to 10 are digit keys taken from digits, and position 11
 * is a delete key. The host sets style, the listeners, typeface and digitCount on the adapter.
 * Holders read these values when they are created, and onBindViewHolder applies them again on
 * every bind. Digit buttons are wired through NumberClickListener, while the delete key calls
 * deleteListener directly. Both kinds of key attach a PressTouchListener.
 */
package app.keypad

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralsafen.android.R

class NumberPadAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be set before any delete key is created or bound, because DeleteViewHolder and the
     * delete branch of onBindViewHolder both dereference it with !!. Digit keys treat it as
     * optional.
     */
    var style: KeypadStyle? = null
    var numberListener: NumberListener? = null
    var deleteListener: DeleteListener? = null
    /**
     * Only read when position 11 is bound, where the delete icon shows only while this is above
     * zero. A change appears only after that position is bound again.
     */
    var digitCount = 0
    /**
     * Applied only when a digit holder is created, so setting it after holders exist leaves their
     * text unchanged.
     */
    var typeface: Typeface? = null
    /**
     * Milliseconds, used as the length of the press animation.
     */
    val animationDuration = 150

    interface NumberListener {
        fun onNumberSelected(digit: Int)
    }

    interface DeleteListener {
        fun onDelete()
        fun onDeleteLongClick()
    }

    /**
     * Becomes 1 to 9, then -1, then 0. That gives eleven entries indexed by adapter position, with
     * the blank key at position 9.
     */
    var digits: IntArray = insertBlankKey(intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 0))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == NumberViewHolder.TYPE_NUMBER) {
            val numberViewHolder = holder as NumberViewHolder

            // Position 9 holds the blank -1 entry, so it is hidden instead of labelled. Its old
            // text and tag are left untouched.
            if (position == 9) {
                numberViewHolder.button.visibility = View.GONE
            } else {
                numberViewHolder.button.text = "${digits[position]}"
                numberViewHolder.button.visibility = View.VISIBLE
                numberViewHolder.button.tag = digits[position]
            }

            if (style != null) {
                numberViewHolder.button.setTextColor(style!!.color)
                // A null background keeps whatever background the button already has rather than
                // clearing it.
                if (style!!.background != null)
                    numberViewHolder.button.background = style!!.background
                numberViewHolder.button.setTextSize(TypedValue.COMPLEX_UNIT_PX, style!!.textSize)
                val params = LinearLayout.LayoutParams(style!!.size, style!!.size)
                numberViewHolder.button.layoutParams = params
            }

        } else if (holder.itemViewType == DeleteViewHolder.TYPE_DELETE) {
            val deleteViewHolder = holder as DeleteViewHolder

            // INVISIBLE rather than GONE keeps the cell's space in the layout while the icon is
            // hidden.
            if (style!!.showDelete && digitCount > 0) {
                deleteViewHolder.icon.visibility = View.VISIBLE
                if(style!!.icon != null) {
                    deleteViewHolder.icon.setImageDrawable(style!!.icon)
                }
                deleteViewHolder.icon.setColorFilter(style!!.color, PorterDuff.Mode.SRC_ATOP)
                val params = LinearLayout.LayoutParams(style!!.iconWidth, style!!.iconHeight)
                deleteViewHolder.icon.layoutParams = params
            } else {
                deleteViewHolder.icon.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Eleven digit slots (ten digits plus the blank) and one delete key.
     */
    override fun getItemCount() = 12

    override fun getItemViewType(position: Int): Int {
        return if (position == 11) {
            DeleteViewHolder.TYPE_DELETE
        } else {
            NumberViewHolder.TYPE_NUMBER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == NumberViewHolder.TYPE_NUMBER) {
            val view = inflater.inflate(R.layout.layout_number_item, parent, false)
            NumberViewHolder(view, typeface, this)
        } else {
            val view = inflater.inflate(R.layout.layout_delete_item, parent, false)
            DeleteViewHolder(view, this)
        }
    }

    class NumberViewHolder(view: View, typeface: Typeface?, val adapter: NumberPadAdapter) : RecyclerView.ViewHolder(view) {
        companion object {
            const val TYPE_NUMBER = 0
        }

        val button = itemView.findViewById<View>(R.id.button) as Button

        init {
            if (typeface != null) {
                button.typeface = typeface
            }

            button.setOnClickListener(NumberClickListener(adapter))
            button.setOnTouchListener(PressTouchListener(this, adapter))
        }
    }

    class DeleteViewHolder(view: View, val adapter: NumberPadAdapter) : RecyclerView.ViewHolder(view) {
        companion object {
            const val TYPE_DELETE = 1
        }

        val container = itemView.findViewById<View>(R.id.button) as LinearLayout
        val icon = itemView.findViewById<View>(R.id.buttonImage) as ImageView

        init {
            val style: KeypadStyle = adapter.style!!
            // Listeners are attached once, when the holder is created, using showDelete at
            // that moment.
            if (style.showDelete) {
                container.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // deleteListener is read at click time, so it may be set or replaced after
                        // the holder exists.
                        if (adapter.deleteListener != null)
                            adapter.deleteListener!!.onDelete()
                    }
                })

                container.setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(v: View): Boolean {
                        if (adapter.deleteListener != null)
                            adapter.deleteListener!!.onDeleteLongClick()
                        // Returning true consumes the long press, so onDelete is not also called
                        // for the same touch.
                        return true
                    }
                })
                container.setOnTouchListener(PressTouchListener(this, adapter))
            }
        }
    }

    companion object {
        fun createPressAnimation(adapter: NumberPadAdapter): Animation {
            // Grows from 75% to full size around the view's centre. With animationDuration at 150
            // it lasts 150 ms, and fillAfter keeps the final scale once it ends.
            val animation = ScaleAnimation(0.75f, 1.0f, 0.75f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            animation.setDuration(adapter.animationDuration.toLong())
            animation.setFillAfter(true)
            return animation
        }
    }

    // Puts a blank key (-1) before the last digit so that it sits in the middle of the bottom row.
    fun insertBlankKey(source: IntArray): IntArray {
        val destination = IntArray(source.size + 1)
        for (index in source.indices) {
            // Indices 0 to 8 copy straight across. For the ten-digit input, index 9 writes -1
            // there and moves the 0 to index 10.
            if (index < 9) {
                destination[index] = source[index]
            } else {
                destination[index] = -1
                destination[index + 1] = source[index]
            }
        }
        return destination
    }
}
