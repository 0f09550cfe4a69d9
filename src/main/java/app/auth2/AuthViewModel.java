/*
 * Mavericks view model for the auth state that holds the use cases and the user mapper it is built
 * with; the constructor only stores them. Its nested factory routes both view-model creation and
 * the initial state through a ViewModelClassHolder tied to AuthViewModel.class.
 */
package app.auth2;

import com.airbnb.mvrx.MavericksViewModel;
import com.ralsafen.android.domain.usecase.user.AddUserUseCase;

import app.auth.CredentialUseCase;

import app.group.usecase.LeaveGroupUseCase;

import auth.mapping.FirebaseUserMapper;

import mavericks.ViewModelContext;
import mavericks.ViewModelFactory;

import ui.viewmodel.ViewModelClassHolder;

public final class AuthViewModel extends MavericksViewModel<AuthState> {
    public final CredentialUseCase signInWithCredentialUseCase;
    public final AddUserUseCase addUserUseCase;
    public final LeaveGroupUseCase getUserByUidUseCase;
    public final FirebaseUserMapper userMapper;

    // Companion factory instance; the result is not kept.
    static {
        new AuthViewModelFactory();
    }

    public AuthViewModel(
            AuthState initialState,
            CredentialUseCase signInWithCredentialUseCase,
            AddUserUseCase addUserUseCase,
            LeaveGroupUseCase getUserByUidUseCase,
            FirebaseUserMapper userMapper) {
        // The initial AuthState is handed to MavericksViewModel, which manages the state from here
        // on.
        super(initialState);
        this.signInWithCredentialUseCase = signInWithCredentialUseCase;
        this.addUserUseCase = addUserUseCase;
        this.getUserByUidUseCase = getUserByUidUseCase;
        this.userMapper = userMapper;
    }

    public static final class AuthViewModelFactory implements ViewModelFactory<AuthViewModel, AuthState> {
        /**
         * One holder per factory instance; create and initialState both delegate to it with the
         * incoming view-model context.
         */
        public final ViewModelClassHolder<AuthViewModel, AuthState> viewModelClass = new ViewModelClassHolder<>(
            AuthViewModel.class
        );

        public AuthViewModelFactory() {}

        @Override
        public AuthViewModel create(
            ViewModelContext viewModelContext,
            AuthState state
        ) {
            // The state argument is passed on as given, so whatever the caller built or restored
            // becomes the model's starting state.
            return viewModelClass.create(viewModelContext, state);
        }

        @Override
        public AuthState initialState(ViewModelContext viewModelContext) {
            return viewModelClass.initialState(viewModelContext);
        }
    }
}
