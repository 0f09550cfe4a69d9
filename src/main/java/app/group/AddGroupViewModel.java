/*
 * Backs the add-group screen with a Mavericks view model built from an initial AddGroupViewState
 * and three use cases for adding a group, updating a group and finding group members. The nested
 * Factory is what Mavericks uses to build it: both create and initialState pass straight to a
 * ViewModelClassHolder bound to this class, so the holder supplies the view model and its first
 * state.
 */
package app.group;

import com.airbnb.mvrx.MavericksViewModel;
import com.ralsafen.android.domain.usecase.group.AddGroupUseCase;
import com.ralsafen.android.domain.usecase.group.UpdateGroupUseCase;

import kotlin.jvm.internal.Intrinsics;

import app.group2.FindGroupMembersUseCase;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.airbnb.mvrx.ViewModelContext;
import com.airbnb.mvrx.MavericksViewModelFactory;

import ui.viewmodel.ViewModelClassHolder;
import app.profile.support.OpenMavericksViewModel;

public final class AddGroupViewModel extends OpenMavericksViewModel<AddGroupViewState> {
    public final AddGroupUseCase addGroupUseCase;
    public final UpdateGroupUseCase updateGroupUseCase;
    public final FindGroupMembersUseCase findGroupByUidUseCase;

    // companion object instance
    static {
        new Factory(null);
    }

    /**
     * Takes the use cases as constructor arguments so the holder, not this class, decides where
     * they come from.
     */
    public AddGroupViewModel(AddGroupViewState initialState, AddGroupUseCase addGroupUseCase,
            UpdateGroupUseCase updateGroupUseCase, FindGroupMembersUseCase findGroupByUidUseCase) {
        super(initialState);
        // These checks run after super has already received initialState; a null argument throws
        // here, before any use case field is assigned.
        Intrinsics.checkNotNullParameter(initialState, "initialState");
        Intrinsics.checkNotNullParameter(addGroupUseCase, "addGroupUseCase");
        Intrinsics.checkNotNullParameter(updateGroupUseCase, "updateGroupUseCase");
        Intrinsics.checkNotNullParameter(findGroupByUidUseCase, "findGroupByUidUseCase");
        this.addGroupUseCase = addGroupUseCase;
        this.updateGroupUseCase = updateGroupUseCase;
        this.findGroupByUidUseCase = findGroupByUidUseCase;
    }

    public static final class Factory implements MavericksViewModelFactory<AddGroupViewModel, AddGroupViewState> {
        public final ViewModelClassHolder<AddGroupViewModel, AddGroupViewState> viewModelFactory;

        /**
         * The marker argument is ignored; this constructor only delegates to the no-argument one,
         * which is the form the static block calls.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public Factory() {
            this.viewModelFactory = new ViewModelClassHolder<>(AddGroupViewModel.class);
        }

        /**
         * Both arguments are checked for null first, then the holder builds the view model from
         * the context and the given state.
         */
        public AddGroupViewModel create(ViewModelContext viewModelContext, AddGroupViewState addGroupViewState) {
            Intrinsics.checkNotNullParameter(viewModelContext, "viewModelContext");
            Intrinsics.checkNotNullParameter(addGroupViewState, "state");
            return this.viewModelFactory.create(viewModelContext, addGroupViewState);
        }

        /**
         * The first state is supplied by the holder for the given context, not built here.
         */
        public AddGroupViewState initialState(ViewModelContext viewModelContext) {
            Intrinsics.checkNotNullParameter(viewModelContext, "viewModelContext");
            return this.viewModelFactory.initialState(viewModelContext);
        }
    }
}
