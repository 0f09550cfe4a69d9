/*
 * Signs a user in with an auth credential by passing it to the repository's signIn along with the
 * coroutine continuation; the base use case is given the coroutine dispatcher at construction.
 */
package app.auth;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.AuthCredential;
import com.ralsafen.android.util.usecase.CoroutineUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import repository.AuthRepository;

import kotlin.coroutines.Continuation;

public final class CredentialUseCase extends CoroutineUseCase<Object, FirebaseUser> {
    public final AuthRepository delegate;

    public CredentialUseCase(final AuthRepository delegate, final CoroutineDispatcher coroutineDispatcher) {
        super(coroutineDispatcher);
        this.delegate = delegate;
    }

    @Override
    public Object execute(final Object input, final Continuation continuation) {
        // The input is typed Object, so any value that is not an AuthCredential fails here with a
        // ClassCastException before the repository is reached.
        final AuthCredential authCredential = (AuthCredential) input;
        return this.delegate.signIn(authCredential, continuation);
    }
}
