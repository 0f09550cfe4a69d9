/*
 * Null-checks a Bundle, naming the parameter in the error, and reports whether it contains a key.
 */
package addadvert;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class BundleExtKt {
    public static boolean containsArgument(Bundle bundle, String paramName, Class clazz, String key) {
        Intrinsics.checkNotNullParameter(bundle, paramName);

        // The class loader is set before the lookup so that custom types stored in the Bundle can
        // be resolved when it is unpacked.
        bundle.setClassLoader(clazz.getClassLoader());
        return bundle.containsKey(key);
    }
}
