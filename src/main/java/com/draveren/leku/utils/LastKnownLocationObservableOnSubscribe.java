/*
 * Turns the fused provider's last-location task into an Observable that emits at most one Location
 * and then completes. createObservable wraps a new instance in ObservableCreate. When the provider
 * client is ready, the success listener emits a non-null location and completes. Task failures go
 * through BaseFailureListener to the emitter. Both listeners return at once if the subscriber has
 * already disposed.
 */
package com.draveren.leku.utils;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Emits last known location.
 *
 */
public class LastKnownLocationObservableOnSubscribe extends BaseLocationObservableOnSubscribe<Location> {
    /**
     * This is the only way to build one, because the constructor is private. Each call makes a new
     * independent source.
     */
    public static Observable<Location> createObservable(Context context) {
        return new ObservableCreate<>(new LastKnownLocationObservableOnSubscribe(context));
    }

    private LastKnownLocationObservableOnSubscribe(Context context) {
        super(context);
    }

    @Override
    public void onLocationProviderClientReady(@NonNull FusedLocationProviderClient locationProviderClient,
                                                 @NonNull ObservableEmitter<? super Location> emitter) {
        locationProviderClient
                .getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (emitter.isDisposed()) {
                            return;
                        }

                        // A null location ends the stream with no item. ReactiveLocationProvider's
                        // singleOrError turns that into a NoSuchElementException.
                        if (location != null) {
                            emitter.onNext(location);
                        }

                        emitter.onComplete();
                    }
                })
                .addOnFailureListener(new BaseFailureListener<>(emitter));
    }

    /**
     * Generic in T, so any emitter-based source can share it to forward a task failure.
     */
    public static class BaseFailureListener<T> implements OnFailureListener {

        private final ObservableEmitter<? super T> emitter;

        public BaseFailureListener(ObservableEmitter<? super T> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onFailure(@NonNull Exception e) {
            if (emitter.isDisposed()) {
                return;
            }

            // tryOnError returns false when the emitter can no longer deliver an error. The
            // exception then goes to the global RxJavaPlugins handler so it is not silently lost.
            if (!emitter.tryOnError(e)) {
                RxJavaPlugins.onError(e);
            }

            emitter.onComplete();
        }
    }
}
