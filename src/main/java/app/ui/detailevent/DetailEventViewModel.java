/*
 * Mavericks view model for the event detail screen, built from a DetailEventViewState plus eleven
 * use cases kept in final fields. The constructor passes each argument with its parameter name to
 * c0_2.g before storing the use cases. The nested Factory, exposed as the static Companion, is
 * what the Mavericks framework calls to create the view model and its initial state. Both of its
 * methods hand off to a ViewModelClassHolder built for this class.
 */
package app.ui.detailevent;

import com.airbnb.mvrx.MavericksViewModel;
import com.ralsafen.android.domain.usecase.event.AddFavoriteEventUseCase;
import com.ralsafen.android.domain.usecase.event.RemoveFavoriteEventUseCase;
import com.ralsafen.android.domain.usecase.likecontent.DisLikeContentUseCase;
import com.ralsafen.android.domain.usecase.likecontent.LikeContentUseCase;
import com.ralsafen.android.domain.usecase.vuecontent.VueContentUseCase;

import app.group.usecase.GetUserGroupsFlowUseCase;
import app.usecase5.GetEstablishmentPhotosUseCase;
import app.usecase5.GetEstablishmentMenuUseCase;
import app.usecase6.StringQueryUseCase;
import app.usecase6.AlternateQueryUseCase;
import app.likes.usecase.LikeContentUseCase2;

import ui.viewmodel.ViewModelClassHolder;

import m3.h0_2;
import m3.t_2;

import app.concurrent.c0_2;

public final class DetailEventViewModel extends MavericksViewModel<DetailEventViewState> {
    /**
     * Shared factory instance, created through the constructor that takes a marker argument and
     * ignores it.
     */
    public static final Factory Companion = new Factory(null);
    public final AddFavoriteEventUseCase addFavoriteEventUseCase;
    public final DisLikeContentUseCase disLikeContentUseCase;
    public final GetEstablishmentPhotosUseCase findEventByUidUseCase;
    public final GetEstablishmentMenuUseCase findFavoriteEventUseCase;
    public final StringQueryUseCase findLikeContentByUidContentUseCase;
    public final AlternateQueryUseCase findLikeContentByUidUserUseCase;
    public final LikeContentUseCase2 findVueContentByUidContentUseCase;
    public final LikeContentUseCase likeContentUseCase;
    public final RemoveFavoriteEventUseCase removeFavoriteEventUseCase;
    public final VueContentUseCase vueContentUseCase;
    public final GetUserGroupsFlowUseCase userUseCase;

    /**
     * The initial state goes to the Mavericks superclass first, as Java requires before any other
     * statement.
     */
    public DetailEventViewModel(DetailEventViewState initialState, GetUserGroupsFlowUseCase userUseCase, GetEstablishmentPhotosUseCase findEventByUidUseCase, AddFavoriteEventUseCase addFavoriteEventUseCase, RemoveFavoriteEventUseCase removeFavoriteEventUseCase, GetEstablishmentMenuUseCase findFavoriteEventUseCase, LikeContentUseCase likeContentUseCase, DisLikeContentUseCase disLikeContentUseCase, StringQueryUseCase findLikeContentByUidContentUseCase, AlternateQueryUseCase findLikeContentByUidUserUseCase, VueContentUseCase vueContentUseCase, LikeContentUseCase2 findVueContentByUidContentUseCase) {
        super(initialState);
        // Every argument goes through the same call in parameter order, each labelled with its own
        // name.
        c0_2.g(initialState, "initialState");
        c0_2.g(userUseCase, "userUseCase");
        c0_2.g(findEventByUidUseCase, "findEventByUidUseCase");
        c0_2.g(addFavoriteEventUseCase, "addFavoriteEventUseCase");
        c0_2.g(removeFavoriteEventUseCase, "removeFavoriteEventUseCase");
        c0_2.g(findFavoriteEventUseCase, "findFavoriteEventUseCase");
        c0_2.g(likeContentUseCase, "likeContentUseCase");
        c0_2.g(disLikeContentUseCase, "disLikeContentUseCase");
        c0_2.g(findLikeContentByUidContentUseCase, "findLikeContentByUidContentUseCase");
        c0_2.g(findLikeContentByUidUserUseCase, "findLikeContentByUidUserUseCase");
        c0_2.g(vueContentUseCase, "vueContentUseCase");
        c0_2.g(findVueContentByUidContentUseCase, "findVueContentByUidContentUseCase");
        // Only the use cases are kept; the initial state lives in the superclass.
        this.userUseCase = userUseCase;
        this.findEventByUidUseCase = findEventByUidUseCase;
        this.addFavoriteEventUseCase = addFavoriteEventUseCase;
        this.removeFavoriteEventUseCase = removeFavoriteEventUseCase;
        this.findFavoriteEventUseCase = findFavoriteEventUseCase;
        this.likeContentUseCase = likeContentUseCase;
        this.disLikeContentUseCase = disLikeContentUseCase;
        this.findLikeContentByUidContentUseCase = findLikeContentByUidContentUseCase;
        this.findLikeContentByUidUserUseCase = findLikeContentByUidUserUseCase;
        this.vueContentUseCase = vueContentUseCase;
        this.findVueContentByUidContentUseCase = findVueContentByUidContentUseCase;
    }

    public static final class Factory implements t_2<DetailEventViewModel, DetailEventViewState> {
        /**
         * Created once per Factory and bound to DetailEventViewModel.class, so both factory
         * methods share it.
         */
        public final ViewModelClassHolder<DetailEventViewModel, DetailEventViewState> viewModelFactory = new ViewModelClassHolder<>(DetailEventViewModel.class);

        public Factory() {
        }

        /**
         * The marker argument is never read; this constructor only chains to the no-argument one.
         */
        public Factory(di.e_2 defaultConstructorMarker) {
            this();
        }

        @Override
        public DetailEventViewModel create(h0_2 viewModelContext, DetailEventViewState state) {
            c0_2.g(viewModelContext, "viewModelContext");
            c0_2.g(state, "state");
            return this.viewModelFactory.create(viewModelContext, state);
        }

        @Override
        public DetailEventViewState initialState(h0_2 viewModelContext) {
            c0_2.g(viewModelContext, "viewModelContext");
            return this.viewModelFactory.initialState(viewModelContext);
        }
    }
}
