package addadvert;

import com.ralsafen.android.domain.entity.Province;

import app.concurrent.c0_2;

public final class ProvinceLocalizationKt {
    /**
     * Looks up the province name for the language key. The result goes through c0_2.e before it is
     * returned.
     */
    public static Object getLocalizedName(Province province, String language) {
        String object = province.getName().get(language);
        c0_2.e(object);
        return object;
    }
}
