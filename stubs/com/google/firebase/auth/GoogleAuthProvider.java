// Stand-in for Firebase Auth (not served by any registry here): only the members this app calls.
package com.google.firebase.auth;

/** A Google sign-in credential: the same id token always signs in the same local user. */
public final class GoogleAuthProvider {
    private GoogleAuthProvider() {}

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential("google:" + idToken, null);
    }
}
