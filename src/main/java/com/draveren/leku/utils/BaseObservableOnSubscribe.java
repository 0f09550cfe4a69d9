/*
 * Wraps a GoogleApiClient connection in an RxJava Observable. Each subscription builds its own
 * client for the one API given and registers its callbacks. It sets a cancellable on the emitter
 * and only then connects. A connected client is handed to the subclass's onGoogleApiClientReady
 * together with the subscription's emitter. A suspension or failure ends the stream with an
 * IllegalStateException. The cancellable runs when the emitter is disposed, which includes after
 * that error, and disconnects the client.
 */
package com.draveren.leku.utils;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Connects a GoogleApiClient for the given API on subscription and hands it to
 * onGoogleApiClientReady once connected; a failed or suspended connection ends the stream with an
 * error, and disposal disconnects the client.
 */
public abstract class BaseObservableOnSubscribe<T> implements ObservableOnSubscribe<T> {
    public final Context context;
    public final Api<? extends Api.ApiOptions.NotRequiredOptions> api;

    public BaseObservableOnSubscribe(Context context, Api<? extends Api.ApiOptions.NotRequiredOptions> api) {
        this.context = context;
        this.api = api;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<T> emitter) {
        // The callbacks are built before build() returns the client, so they can't capture it
        // directly; this one-slot array is filled right after build() and read when onConnected
        // fires.
        GoogleApiClient[] holder = new GoogleApiClient[1];
        GoogleApiClient client = new GoogleApiClient.Builder(context)
                .addApi(api)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(@Nullable Bundle bundle) {
                        // Can only fire after connect(), and holder[0] is set before that, so the
                        // subclass never receives a null client here.
                        onGoogleApiClientReady(context, holder[0], emitter);
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                        // tryOnError drops the error when the subscriber has already disposed,
                        // instead of routing it to RxJava's global error handler as onError would.
                        emitter.tryOnError(new IllegalStateException("Google API connection suspended: " + cause));
                    }
                })
                .addOnConnectionFailedListener((ConnectionResult result) ->
                        emitter.tryOnError(new IllegalStateException("Google API connection failed: " + result)))
                .build();
        holder[0] = client;
        emitter.setCancellable(() -> {
            // Only a client that is connected or still connecting is disconnected; one that has
            // already failed is left alone.
            if (client.isConnected() || client.isConnecting()) {
                client.disconnect();
            }
        });
        // Connecting last puts the cancellable in place before any callback can fire, so an error
        // emitted from a callback also disconnects the client.
        client.connect();
    }

    /**
     * Runs once the client is connected; implementations push items or a terminal event into the
     * emitter, and the client stays connected until the stream is disposed or ends.
     */
    public abstract void onGoogleApiClientReady(Context context, GoogleApiClient googleApiClient, ObservableEmitter<? super T> emitter);
}
