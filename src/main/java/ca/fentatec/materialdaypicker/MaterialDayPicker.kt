// Stand-in for MaterialDayPicker (ca.antonious:materialdaypicker, not served by any registry here): only the members
// this app calls.
package ca.fentatec.materialdaypicker

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.ToggleButton

/** A row of seven toggles, one per weekday; the selected days are the checked toggles. */
class MaterialDayPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Stored by name (Establishment.schedule). */
    enum class Weekday { SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY }

    fun interface DaySelectionChangedListener {
        fun onDaySelectorChanged(selectedDays: List<Weekday>)
    }

    private val buttons = Weekday.values().associateWith { day ->
        ToggleButton(context).apply {
            val label = day.name.take(1)
            text = label
            textOn = label
            textOff = label
        }
    }
    private var listening = true
    private var daySelectionChangedListener: DaySelectionChangedListener? = null

    init {
        orientation = HORIZONTAL
        buttons.forEach { (day, button) ->
            addView(button, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            button.setOnCheckedChangeListener { compoundButton: CompoundButton, isChecked: Boolean ->
                if (!listening) return@setOnCheckedChangeListener
                // The toggle goes back to its state before the click; selectDay/deselectDay set it again and tell
                // the listener.
                listening = false
                compoundButton.isChecked = !isChecked
                listening = true
                if (isChecked) selectDay(day) else deselectDay(day)
            }
        }
    }

    var selectedDays: List<Weekday>
        get() = Weekday.values().filter { buttons.getValue(it).isChecked }
        set(days) {
            listening = false
            buttons.forEach { (day, button) -> button.isChecked = day in days }
            listening = true
        }

    fun selectDay(day: Weekday) = setChecked(day, true)

    fun deselectDay(day: Weekday) = setChecked(day, false)

    fun setDayEnabled(day: Weekday, isEnabled: Boolean) {
        buttons.getValue(day).isEnabled = isEnabled
    }

    fun setDaySelectionChangedListener(listener: DaySelectionChangedListener?) {
        daySelectionChangedListener = listener
    }

    private fun setChecked(day: Weekday, checked: Boolean) {
        listening = false
        buttons.getValue(day).isChecked = checked
        listening = true
        daySelectionChangedListener?.onDaySelectorChanged(selectedDays)
    }
}
