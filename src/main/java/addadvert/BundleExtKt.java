package addadvert;

import android.os.Bundle;

import app.concurrent.c0_2;

public final class BundleExtKt {
    public static boolean containsArgument(Bundle bundle, String paramName, Class clazz, String key) {
        c0_2.g(bundle, paramName);

        // The class loader is set before containsKey because that call unparcels the bundle, and
        // app Parcelable values need this loader.
        bundle.setClassLoader(clazz.getClassLoader());
        return bundle.containsKey(key);
    }
}
