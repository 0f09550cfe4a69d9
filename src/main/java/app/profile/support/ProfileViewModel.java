/*
 * Mavericks view model for the profile screen, holding ProfileViewState and six use cases received
 * through its constructor. getUser reads the user value from the current state. The nested factory
 * lets Mavericks build the view model and its first state, handing both jobs to a
 * ViewModelClassHolder bound to ProfileViewModel.class.
 */
package app.profile.support;

import com.airbnb.mvrx.MavericksViewModel;

import advert.FindFavoriteAdvertAsyncUseCase;
import establishment.FindFavoriteEstablishmentAsyncUseCase;
import event.FindFavoriteEventAsyncUseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.airbnb.mvrx.ViewModelContext;
import com.airbnb.mvrx.MavericksViewModelFactory;
import promotion.FindFavoritePromotionAsyncUseCase;
import user.GetFollowingAsyncUseCase;
import user.GetUserUseCase;
import ui.viewmodel.ViewModelClassHolder;
import com.airbnb.mvrx.StateContainerKt;
import com.ralsafen.android.domain.entity.User;

public final class ProfileViewModel extends OpenMavericksViewModel<ProfileViewState> {
    /**
     * These use cases are fixed at construction, and none of them may be null because the
     * constructor checks each one before storing it.
     */
    public final GetUserUseCase getUserUseCase;
    public final GetFollowingAsyncUseCase getFollowingUseCase;
    public final FindFavoriteAdvertAsyncUseCase findFavoriteAdvertUseCase;
    public final FindFavoriteEstablishmentAsyncUseCase findFavoriteEstablishmentUseCase;
    public final FindFavoriteEventAsyncUseCase findFavoriteEventUseCase;
    public final FindFavoritePromotionAsyncUseCase findFavoritePromotionUseCase;

    static {
        new ProfileViewModelFactory(null);
    }

    /**
     * The state goes to the superclass first. Each dependency is then checked for null, failing
     * fast with its parameter name in the message, before any field is set.
     */
    public ProfileViewModel(ProfileViewState initialState, GetUserUseCase getUserUseCase, GetFollowingAsyncUseCase getFollowingAsyncUseCase, FindFavoriteAdvertAsyncUseCase findFavoriteAdvertAsyncUseCase, FindFavoriteEstablishmentAsyncUseCase findFavoriteEstablishmentAsyncUseCase, FindFavoriteEventAsyncUseCase findFavoriteEventAsyncUseCase, FindFavoritePromotionAsyncUseCase findFavoritePromotionAsyncUseCase) {
        super(initialState);
        Intrinsics.checkNotNullParameter(initialState, "initialState");
        Intrinsics.checkNotNullParameter(getUserUseCase, "getUserUseCase");
        Intrinsics.checkNotNullParameter(getFollowingAsyncUseCase, "getFollowingAsyncUseCase");
        Intrinsics.checkNotNullParameter(findFavoriteAdvertAsyncUseCase, "findFavoriteAdvertAsyncUseCase");
        Intrinsics.checkNotNullParameter(findFavoriteEstablishmentAsyncUseCase, "findFavoriteEstablishmentAsyncUseCase");
        Intrinsics.checkNotNullParameter(findFavoriteEventAsyncUseCase, "findFavoriteEventAsyncUseCase");
        Intrinsics.checkNotNullParameter(findFavoritePromotionAsyncUseCase, "findFavoritePromotionAsyncUseCase");
        this.getUserUseCase = getUserUseCase;
        this.getFollowingUseCase = getFollowingAsyncUseCase;
        this.findFavoriteAdvertUseCase = findFavoriteAdvertAsyncUseCase;
        this.findFavoriteEstablishmentUseCase = findFavoriteEstablishmentAsyncUseCase;
        this.findFavoriteEventUseCase = findFavoriteEventAsyncUseCase;
        this.findFavoritePromotionUseCase = findFavoritePromotionAsyncUseCase;
    }

    /**
     * The signed-in user as last loaded, or null while it loads or when loading failed (the
     * profile photo viewer reads it).
     */
    public User getUser() {
        // withState runs the lambda on the current state snapshot and returns its result, so the
        // value is whatever was last set rather than a fresh load.
        return StateContainerKt.withState(this, state -> state.getUser().invoke());
    }

    /**
     * Mavericks uses this factory to create ProfileViewModel instances and their initial state.
     * Both methods only check their arguments and delegate.
     */
    public static final class ProfileViewModelFactory implements MavericksViewModelFactory<ProfileViewModel, ProfileViewState> {
        /**
         * Built in the constructor for ProfileViewModel.class and shared by create and
         * initialState.
         */
        public final ViewModelClassHolder<ProfileViewModel, ProfileViewState> delegate;

        public ProfileViewModelFactory() {
            this.delegate = new ViewModelClassHolder<>(ProfileViewModel.class);
        }

        /**
         * Ignores its marker argument and runs the no-argument constructor.
         */
        public ProfileViewModelFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Both arguments must be non-null. The holder then builds the view model from the given
         * state.
         */
        public ProfileViewModel create(ViewModelContext viewModelContext, ProfileViewState state) {
            Intrinsics.checkNotNullParameter(viewModelContext, "viewModelContext");
            Intrinsics.checkNotNullParameter(state, "state");
            return this.delegate.create(viewModelContext, state);
        }

        /**
         * Returns the holder's initial state for this context, which Mavericks then passes to
         * create.
         */
        public ProfileViewState initialState(ViewModelContext viewModelContext) {
            Intrinsics.checkNotNullParameter(viewModelContext, "viewModelContext");
            return this.delegate.initialState(viewModelContext);
        }
    }
}
