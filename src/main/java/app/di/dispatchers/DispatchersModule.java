/*
 * Provider that hands out the coroutine IO dispatcher. get delegates to a static method that fails
 * with a message if the dispatcher is null.
 */
package app.di.dispatchers;

import java.util.Objects;

import kotlinx.coroutines.Dispatchers;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchersModule implements Provider<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDispatcher();
  }

  public static CoroutineDispatcher provideDispatcher() {
    return Objects.requireNonNull(Dispatchers.getIO(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
