/*
 * Injects dependencies into an EventFragment; HiltEventFragment calls it once.
 */
package ui.event;

import com.ralsafen.android.ui.event.EventFragment;

public interface EventFragmentInjector {
    public void injectFragment(EventFragment fragment);
}
