package ca.fentatec.materialdaypicker;

import android.widget.CompoundButton;

/**
 * Per-weekday checked-change listener for a MaterialDayPicker. On each toggle it calls j on the
 * picker, sets the button back to its prior state, and calls k. It then calls the static c with
 * its weekday when checked, or b when unchecked.
 */
public final class a_2 implements CompoundButton.OnCheckedChangeListener {
    public final _listenToToggleEvents$1 a;
    public final MaterialDayPicker.Weekday b;

    public a_2(_listenToToggleEvents$1 listenToToggleEvents, MaterialDayPicker.Weekday weekday) {
        this.a = listenToToggleEvents;
        this.b = weekday;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MaterialDayPicker materialDayPicker = this.a.this$0;
        int i = MaterialDayPicker.o;
        materialDayPicker.j();
        // The button is set back to its state before the tap, while isChecked still holds the new
        // value and picks the branch below.
        compoundButton.setChecked(!isChecked);
        this.a.this$0.k();
        materialDayPicker = this.a.this$0;
        if (isChecked) {
            MaterialDayPicker.c(materialDayPicker, this.b);
        } else {
            MaterialDayPicker.b(materialDayPicker, this.b);
        }
    }
}
