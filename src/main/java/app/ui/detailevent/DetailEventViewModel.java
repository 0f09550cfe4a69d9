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

import com.airbnb.mvrx.ViewModelContext;
import com.airbnb.mvrx.MavericksViewModelFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Mavericks view model for the event detail screen, holding the use cases its actions call. The
 * field types, not the field names, show what each holds; findEventByUidUseCase, for example, is a
 * GetEstablishmentPhotosUseCase.
 */
public final class DetailEventViewModel extends MavericksViewModel<DetailEventViewState> {
    /**
     * Factory object Mavericks uses to create this view model and its initial state.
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

    public DetailEventViewModel(DetailEventViewState initialState, GetUserGroupsFlowUseCase userUseCase, GetEstablishmentPhotosUseCase findEventByUidUseCase, AddFavoriteEventUseCase addFavoriteEventUseCase, RemoveFavoriteEventUseCase removeFavoriteEventUseCase, GetEstablishmentMenuUseCase findFavoriteEventUseCase, LikeContentUseCase likeContentUseCase, DisLikeContentUseCase disLikeContentUseCase, StringQueryUseCase findLikeContentByUidContentUseCase, AlternateQueryUseCase findLikeContentByUidUserUseCase, VueContentUseCase vueContentUseCase, LikeContentUseCase2 findVueContentByUidContentUseCase) {
        // The initial state reaches the superclass before any argument check runs.
        super(initialState);
        Intrinsics.checkNotNullParameter(initialState, "initialState");
        Intrinsics.checkNotNullParameter(userUseCase, "userUseCase");
        Intrinsics.checkNotNullParameter(findEventByUidUseCase, "findEventByUidUseCase");
        Intrinsics.checkNotNullParameter(addFavoriteEventUseCase, "addFavoriteEventUseCase");
        Intrinsics.checkNotNullParameter(removeFavoriteEventUseCase, "removeFavoriteEventUseCase");
        Intrinsics.checkNotNullParameter(findFavoriteEventUseCase, "findFavoriteEventUseCase");
        Intrinsics.checkNotNullParameter(likeContentUseCase, "likeContentUseCase");
        Intrinsics.checkNotNullParameter(disLikeContentUseCase, "disLikeContentUseCase");
        Intrinsics.checkNotNullParameter(findLikeContentByUidContentUseCase, "findLikeContentByUidContentUseCase");
        Intrinsics.checkNotNullParameter(findLikeContentByUidUserUseCase, "findLikeContentByUidUserUseCase");
        Intrinsics.checkNotNullParameter(vueContentUseCase, "vueContentUseCase");
        Intrinsics.checkNotNullParameter(findVueContentByUidContentUseCase, "findVueContentByUidContentUseCase");
        // Every dependency is stored once in a final field and never replaced afterwards.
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

    /**
     * Both methods only check their arguments and then delegate to viewModelFactory, which is
     * bound to DetailEventViewModel.class.
     */
    public static final class Factory implements MavericksViewModelFactory<DetailEventViewModel, DetailEventViewState> {
        public final ViewModelClassHolder<DetailEventViewModel, DetailEventViewState> viewModelFactory = new ViewModelClassHolder<>(DetailEventViewModel.class);

        public Factory() {
        }

        /**
         * The parameter is ignored; this builds the same factory as the no-argument constructor.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public DetailEventViewModel create(ViewModelContext viewModelContext, DetailEventViewState state) {
            Intrinsics.checkNotNullParameter(viewModelContext, "viewModelContext");
            Intrinsics.checkNotNullParameter(state, "state");
            return this.viewModelFactory.create(viewModelContext, state);
        }

        @Override
        public DetailEventViewState initialState(ViewModelContext viewModelContext) {
            Intrinsics.checkNotNullParameter(viewModelContext, "viewModelContext");
            return this.viewModelFactory.initialState(viewModelContext);
        }
    }
}
