/*
 * Mavericks view model for the advert detail screen, built from an initial DetailAdvertViewState
 * plus thirteen use cases that it keeps as final fields. The use cases cover advert lookup,
 * favorites, likes, views and groups. The detail listeners hand this view model to the like,
 * favorite and subscribe functions. Mavericks builds instances through the nested Companion
 * factory, which passes both creation and the initial state to a ViewModelClassHolder for this
 * class.
 */
package app.advert2;

import com.airbnb.mvrx.MavericksViewModel;
import com.ralsafen.android.domain.usecase.advert.AddFavoriteAdvertUseCase;
import com.ralsafen.android.domain.usecase.advert.RemoveFavoriteAdvertUseCase;
import com.ralsafen.android.domain.usecase.likecontent.DisLikeContentUseCase;
import com.ralsafen.android.domain.usecase.likecontent.LikeContentUseCase;
import com.ralsafen.android.domain.usecase.vuecontent.VueContentUseCase;

import app.advert.usecase.FindAdvertByUidUseCase;
import advert.FindFavoriteAdvertUseCase;
import app.likecontent.usecase.FindLikeContentByUidContentUseCase;
import app.likecontent.usecase.FindLikeContentByUidUserUseCase;
import app.vuecontent.usecase.FindVueContentByUidContentUseCase;
import app.group.usecase.GetGroupFlowUseCase;
import app.group.usecase.GetUserGroupsFlowUseCase;
import app.group2.FindGroupByUidMemberUseCase;

import com.airbnb.mvrx.ViewModelContext;
import com.airbnb.mvrx.MavericksViewModelFactory;

import ui.viewmodel.ViewModelClassHolder;

public final class DetailAdvertViewModel extends PublicExecuteViewModel<DetailAdvertViewState> {
    public final AddFavoriteAdvertUseCase addFavoriteAdvertUseCase;
    public final DisLikeContentUseCase disLikeContentUseCase;
    public final FindAdvertByUidUseCase findAdvertByUidUseCase;
    public final FindFavoriteAdvertUseCase findFavoriteAdvertUseCase;
    public final FindGroupByUidMemberUseCase findGroupByUidMemberUseCase;
    public final FindLikeContentByUidContentUseCase findLikeContentByUidContentUseCase;
    public final FindLikeContentByUidUserUseCase findLikeContentByUidUserUseCase;
    public final FindVueContentByUidContentUseCase findVueContentByUidContentUseCase;
    /**
     * Field names and types differ: getFollowingUseCase holds a GetGroupFlowUseCase and
     * getUserUseCase holds a GetUserGroupsFlowUseCase.
     */
    public final GetGroupFlowUseCase getFollowingUseCase;
    public final GetUserGroupsFlowUseCase getUserUseCase;
    public final LikeContentUseCase likeContentUseCase;
    public final RemoveFavoriteAdvertUseCase removeFavoriteAdvertUseCase;
    public final VueContentUseCase vueContentUseCase;

    static {
        new Companion();
    }

    /**
     * The initial state goes to the superclass before any field is set. Callers must pass
     * getUserUseCase before getFollowingUseCase, which is the reverse of the field order. No
     * argument is checked for null.
     */
    public DetailAdvertViewModel(DetailAdvertViewState initialState, FindAdvertByUidUseCase findAdvertByUidUseCase, AddFavoriteAdvertUseCase addFavoriteAdvertUseCase, RemoveFavoriteAdvertUseCase removeFavoriteAdvertUseCase, FindFavoriteAdvertUseCase findFavoriteAdvertUseCase, LikeContentUseCase likeContentUseCase, DisLikeContentUseCase disLikeContentUseCase, FindLikeContentByUidContentUseCase findLikeContentByUidContentUseCase, FindLikeContentByUidUserUseCase findLikeContentByUidUserUseCase, VueContentUseCase vueContentUseCase, FindVueContentByUidContentUseCase findVueContentByUidContentUseCase, GetUserGroupsFlowUseCase getUserUseCase, GetGroupFlowUseCase getFollowingUseCase, FindGroupByUidMemberUseCase findGroupByUidMemberUseCase) {
        super(initialState);
        this.findAdvertByUidUseCase = findAdvertByUidUseCase;
        this.addFavoriteAdvertUseCase = addFavoriteAdvertUseCase;
        this.removeFavoriteAdvertUseCase = removeFavoriteAdvertUseCase;
        this.findFavoriteAdvertUseCase = findFavoriteAdvertUseCase;
        this.likeContentUseCase = likeContentUseCase;
        this.disLikeContentUseCase = disLikeContentUseCase;
        this.findLikeContentByUidContentUseCase = findLikeContentByUidContentUseCase;
        this.findLikeContentByUidUserUseCase = findLikeContentByUidUserUseCase;
        this.vueContentUseCase = vueContentUseCase;
        this.findVueContentByUidContentUseCase = findVueContentByUidContentUseCase;
        this.getUserUseCase = getUserUseCase;
        this.getFollowingUseCase = getFollowingUseCase;
        this.findGroupByUidMemberUseCase = findGroupByUidMemberUseCase;
    }

    // Factory through which Mavericks builds this view model and its initial state
    public static final class Companion implements MavericksViewModelFactory<DetailAdvertViewModel, DetailAdvertViewState> {
        /**
         * Resolves the view model and its initial state by class, so this factory needs no
         * knowledge of the constructor's thirteen use cases.
         */
        public final ViewModelClassHolder<DetailAdvertViewModel, DetailAdvertViewState> delegate = new ViewModelClassHolder<>(DetailAdvertViewModel.class);

        public Companion() {}

        // Mavericks makes the factory through the one-argument constructor a Kotlin companion has.
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // The marker is ignored; construction matches the no-argument form.
            this();
        }

        @Override
        public DetailAdvertViewModel create(ViewModelContext viewModelContext, DetailAdvertViewState state) {
            // Builds the view model from the state that initialState produced, using the
            // dependencies the delegate can reach through the context.
            return delegate.create(viewModelContext, state);
        }

        @Override
        public DetailAdvertViewState initialState(ViewModelContext viewModelContext) {
            return delegate.initialState(viewModelContext);
        }
    }
}
