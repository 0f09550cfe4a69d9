/*
 * Configures the Mavericks library at app startup through androidx.startup. create installs a
 * view-model config factory built with false and three empty coroutine contexts, then makes sure
 * the delegate factory is a DefaultViewModelDelegateFactory. dependencies is empty, so this
 * initializer waits on no other initializer.
 */
package com.ralsafen.android.app.initializer;

import android.content.Context;

import androidx.annotation.NonNull;

import com.airbnb.mvrx.DefaultViewModelDelegateFactory;

import java.util.List;

import kotlin.collections.EmptyList;

import com.airbnb.mvrx.Mavericks;
import com.airbnb.mvrx.MavericksViewModelConfigFactory;
import com.airbnb.mvrx.ViewModelDelegateFactory;

import androidx.startup.Initializer;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

/** A {@link Initializer} for initialize Mavericks. */
public final class MavericksInitializer implements Initializer {

    @Override
    public Object create(@NonNull Context context) {
        // EmptyCoroutineContext adds nothing when combined with another context.
        Mavericks.INSTANCE.setViewModelConfigFactory(new MavericksViewModelConfigFactory(false, EmptyCoroutineContext.INSTANCE, EmptyCoroutineContext.INSTANCE, EmptyCoroutineContext.INSTANCE));
        ViewModelDelegateFactory factory = Mavericks.INSTANCE.getViewModelDelegateFactory();
        // A factory that is already a DefaultViewModelDelegateFactory, or a subclass of it, is
        // kept; any other factory is replaced, so a second run leaves the first default in place.
        Mavericks.INSTANCE.setViewModelDelegateFactory(factory instanceof DefaultViewModelDelegateFactory ? factory : new DefaultViewModelDelegateFactory());
        return Unit.INSTANCE;
    }


    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return EmptyList.INSTANCE;
    }

}
