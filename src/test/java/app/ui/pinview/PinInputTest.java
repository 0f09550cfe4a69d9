/*
 * Checks the PIN input views and the number keypad. A PinBoxView shows its digit unless it is in
 * filled mode, and a NoCaretEditText pushes any selection to the end of its text. A
 * NumberPadAdapter binds adapter position 10 to digit 0, hides position 9 and binds 11 to delete.
 * Digit taps report their number, while delete taps and long presses go to separate callbacks.
 */
package app.ui.pinview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.keypad.KeypadStyle;
import app.keypad.NumberPadAdapter;

import com.ralsafen.android.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinInputTest {

    /**
     * The context carries the app theme so the views' themed attributes resolve.
     */
    private final Context context =
            new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Ralsafen);

    @Test
    public void boxShowsTheDigitUnlessFilledAndInputKeepsTheCaretAtTheEnd() {
        PinBoxView box = new PinBoxView(context, null);
        box.setText("5");
        assertEquals("5", box.textView.getText().toString());
        assertNull(box.divider);
        box.filled = true;
        box.setText("7");
        // In filled mode the box shows no digit even after new text is set.
        assertEquals("", box.textView.getText().toString());

        NoCaretEditText input = new NoCaretEditText(context);
        input.setText("12");
        input.setSelection(0);
        // The requested selection at 0 is moved to the end, which is 2 for "12".
        assertEquals(2, input.getSelectionStart());
    }

    @Test
    public void keypadHandsOutDigitsAndDeletes() {
        NumberPadAdapter adapter = new NumberPadAdapter();
        adapter.setStyle(new KeypadStyle(Color.RED, null, 30f, 100, true, null, 20, 20));
        adapter.setDigitCount(1);
        List<Object> pressed = new ArrayList<>();
        adapter.setNumberListener(pressed::add);
        adapter.setDeleteListener(new NumberPadAdapter.DeleteListener() {
            @Override public void onDelete() { pressed.add("delete"); }
            @Override public void onDeleteLongClick() { pressed.add("clear"); }
        });
        FrameLayout parent = new FrameLayout(context);

        RecyclerView.ViewHolder number = adapter.createViewHolder(parent, adapter.getItemViewType(10));
        adapter.bindViewHolder(number, 10);
        Button button = ((NumberPadAdapter.NumberViewHolder) number).getButton();
        assertEquals("0", button.getText().toString());
        button.performClick();
        // Rebinding the same holder to position 9 hides its button, so the holder can be reused
        // for the blank key.
        adapter.bindViewHolder(number, 9);
        assertEquals(View.GONE, button.getVisibility());
        adapter.bindViewHolder(number, 4);
        // Position 4 reports the digit 5 when tapped.
        button.performClick();

        NumberPadAdapter.DeleteViewHolder delete = (NumberPadAdapter.DeleteViewHolder)
                adapter.createViewHolder(parent, adapter.getItemViewType(11));
        adapter.bindViewHolder(delete, 11);
        assertEquals(View.VISIBLE, delete.getIcon().getVisibility());
        delete.getContainer().performClick();
        delete.getContainer().performLongClick();
        // The callbacks fire in the order of the taps: 0, 5, the delete tap, then the long press.
        assertEquals(List.of(0, 5, "delete", "clear"), pressed);
    }
}
