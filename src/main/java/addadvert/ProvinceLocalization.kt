package addadvert

import com.ralsafen.android.domain.entity.Province

/**
 * Looks up the province name for the language key. A name without an entry for that language
 * throws NullPointerException.
 */
fun Province.getLocalizedName(language: String): String = name[language]!!
