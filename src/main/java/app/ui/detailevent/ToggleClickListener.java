/*
 * Listener for the two toggle buttons of the event detail screen, told apart by the mode value
 * given at construction. On each checked change it reads the event bound to the fragment's binding
 * and passes it to the fragment's view model. The like button likes or dislikes the event, and the
 * favorite button adds or removes a favorite and also subscribes or unsubscribes.
 */
package app.ui.detailevent;

import com.airbnb.mvrx.MavericksViewModel;
import com.google.android.material.button.MaterialButton;
import com.ralsafen.android.domain.entity.Event;
import com.ralsafen.android.ui.detailevent.DetailEventFragment;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ToggleClickListener implements MaterialButton.OnCheckedChangeListener {
    // 0: like button, anything else: favorite button
    public final int mode;
    /**
     * The listener reads the binding and view model from this fragment on every change, not once
     * at construction.
     */
    public final DetailEventFragment fragment;

    
    public ToggleClickListener(DetailEventFragment detailEventFragment, int mode) {
        this.mode = mode;
        this.fragment = detailEventFragment;
    }
    
    @Override 
    public final void onCheckedChanged(MaterialButton materialButton, boolean isChecked) {
        // Only 0 is a distinct case, so any other mode value behaves as the favorite button.
        switch (mode) {
            case 0: {
                Event event = fragment.getBinding().getEvent();
                // With no bound event, the toggle changes its checked state but nothing reaches
                // the view model.
                if (event != null) {
                    DetailEventViewModel viewModel = fragment.getViewModel();
                    if (isChecked) {
                        viewModel.likeContent(event);
                    } else {
                        viewModel.dislikeContent(event);
                    }
                }
                return;
            }
            default: {
                Event event = fragment.getBinding().getEvent();
                if (event != null) {
                    if (isChecked) {
                        DetailEventViewModel viewModel = fragment.getViewModel();
                        // Checking adds the favorite before subscribing to the event.
                        viewModel.addFavoriteEvent(event);
                        MavericksViewModel subscriptionModel = fragment.getViewModel();
                        viewModel.subscribeToEvent(event);
                    } else {
                        DetailEventViewModel viewModel = fragment.getViewModel();
                        // Unchecking mirrors the checked branch, removing the favorite before
                        // unsubscribing.
                        viewModel.removeFavoriteEvent(event);
                        MavericksViewModel subscriptionModel = fragment.getViewModel();
                        viewModel.unsubscribeFromEvent(event);
                    }
                }
                return;
            }
        }
    }
    
}
