/*
 * Gives callers the device's last known location as a Single, built each call from
 * LastKnownLocationObservableOnSubscribe with the stored context.
 */
package com.draveren.leku.utils;

import android.content.Context;
import android.location.Location;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Objects;

public final class ReactiveLocationProvider
{
    private final Context context;

    public final Single<Location> getLastKnownLocation ()
    {
        Observable<Location> observable = LastKnownLocationObservableOnSubscribe.createObservable(context);
        Objects.requireNonNull(observable);
        // One emitted location becomes success, an empty stream becomes NoSuchElementException,
        // and a task failure passes through as that error.
        return observable.singleOrError();
    }

    public ReactiveLocationProvider (Context context)
    {
        super();
        this.context = context;
    }

    public final Context getContext ()
    {
        return this.context;
    }
}
