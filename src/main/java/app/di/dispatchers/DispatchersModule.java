package app.di.dispatchers;

import java.util.Objects;

import concurrent.Dispatchers;

import inject.Provider;

/**
 * Provides the IO dispatcher, failing fast with this message if it is null.
 */
public final class DispatchersModule implements Provider {
  public static kotlinx.coroutines.a_2 provideDispatcher() {
    return Objects.requireNonNull(Dispatchers.io, "Cannot return null from a non-@Nullable @Provides method");
  }
}
