package addadvert

import com.ralsafen.android.domain.entity.Country

/**
 * Looks up the country name for the language key. A name without an entry for that language
 * throws NullPointerException.
 */
fun Country.getLocalizedName(language: String): String = name[language]!!
