/*
 * Implements sign-in for the auth repository by passing a Firebase AuthCredential and the caller's
 * continuation to AuthDataSource; the result, a FirebaseUser or the suspension marker, is returned
 * unchanged.
 */
package app.repository.bridge;

import com.ralsafen.android.data.datasource.auth.AuthDataSource;
import repository.AuthRepository;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseUser;

import kotlin.coroutines.Continuation;

public final class AuthDelegate implements AuthRepository {
    public final AuthDataSource dataSource;

    public AuthDelegate(AuthDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Object signIn(AuthCredential authCredential, Continuation<? super FirebaseUser> continuation) {
        return dataSource.loginWithAuthCredential(authCredential, continuation);
    }
}
