package addadvert;

import com.ralsafen.android.domain.entity.City;

import app.concurrent.c0_2;

public final class CityLocalizationKt {
    /**
     * Looks up the city name for the language key. The result goes through c0_2.e before it is
     * returned.
     */
    public static Object getLocalizedName(City city, String language) {
        String object = city.getName().get(language);
        c0_2.e(object);
        return object;
    }
}
