package addadvert;

import com.ralsafen.android.domain.entity.Country;

import app.concurrent.c0_2;

public final class CountryLocalizationKt {
    /**
     * Looks up the country name for the language key. The result goes through c0_2.e before it is
     * returned.
     */
    public static Object getLocalizedName(Country country, String language) {
        String object = country.getName().get(language);
        c0_2.e(object);
        return object;
    }
}
