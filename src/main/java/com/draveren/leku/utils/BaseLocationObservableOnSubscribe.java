/*
 * Adapts a Google API client callback into a fused location provider callback for subclasses. The
 * constructor hands LocationServices.API to the superclass. When onGoogleApiClientReady is
 * invoked, it gets a FusedLocationProviderClient from the context and passes it, with the same
 * emitter, to the abstract onLocationProviderClientReady, which is the only method a subclass
 * supplies.
 */
package com.draveren.leku.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * ObservableOnSubscribe for FusedLocationProviderClient to reduce boiler plate code.
 *
 */
public abstract class BaseLocationObservableOnSubscribe<T> extends BaseObservableOnSubscribe<T>
{
    public BaseLocationObservableOnSubscribe (Context context) {
        super (context, LocationServices.API);
    }

    /**
     * Final, so a subclass cannot skip the provider client lookup. The googleApiClient argument is
     * not used here.
     */
    @Override
    public final void onGoogleApiClientReady (Context context,
                                                 GoogleApiClient googleApiClient,
                                                 ObservableEmitter<? super T> emitter)
    {
        FusedLocationProviderClient fusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient (context);
        onLocationProviderClientReady (fusedLocationProviderClient, emitter);
    }

    /**
     * Implementations drive the stream only through the given emitter, so the observer sees
     * whatever they emit, complete or fail.
     */
    public abstract void onLocationProviderClientReady (
        @NonNull FusedLocationProviderClient locationProviderClient,
        @NonNull ObservableEmitter<? super T> emitter);
}
