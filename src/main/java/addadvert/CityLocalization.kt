package addadvert

import com.ralsafen.android.domain.entity.City

/**
 * Looks up the city name for the language key. A name without an entry for that language
 * throws NullPointerException.
 */
fun City.getLocalizedName(language: String): String = name[language]!!
