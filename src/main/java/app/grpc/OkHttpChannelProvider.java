/*
 * Offers OkHttp as a gRPC channel provider. Both builder methods pass through to
 * OkHttpChannelBuilder, only InetSocketAddress is listed as supported, the provider always reports
 * itself available, and its priority depends on whether Android classes can be loaded.
 */
package app.grpc;

import io.grpc.ManagedChannelBuilder;
import io.grpc.ManagedChannelProvider;
import io.grpc.okhttp.OkHttpChannelBuilder;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Collection;
import java.util.Collections;

public final class OkHttpChannelProvider extends ManagedChannelProvider {
  /**
   * Creates an OkHttp based ChannelBuilder.
   */
  @Override
  public ManagedChannelBuilder<?> builderForTarget(String target) {
    return OkHttpChannelBuilder.forTarget(target);
  }

  @Override
  public ManagedChannelBuilder<?> builderForAddress(String name, int port) {
    return OkHttpChannelBuilder.forAddress(name, port);
  }

  @Override
  public Collection<Class<? extends SocketAddress>> getSupportedSocketAddressTypes() {
    // A single-element set: other socket address types are not offered to this provider.
    return Collections.singleton(InetSocketAddress.class);
  }

  @Override
  public boolean isAvailable() {
    return true;
  }

  @Override
  public int priority() {
    ClassLoader classLoader = OkHttpChannelProvider.class.getClassLoader();
    boolean inAndroid = false;
    try {
      // Loads the class without initializing it; if it resolves through this class loader, the
      // code counts as running on Android.
      Class.forName("android.app.Application", false, classLoader);
      inAndroid = true;
    } catch (Exception e) {
      // not running on Android
    }
    if (inAndroid) {
      // 8 on Android and 3 elsewhere; gRPC picks the available provider with the highest priority,
      // so this one ranks higher on Android.
      return 8;
    }

    return 3;
  }
}
