// Stand-in for Firebase Firestore (not served by any registry here): only the members this app calls.
package com.google.firebase.firestore

import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Date

/**
 * Turns entities into document values and back, by their fields (the Kotlin data classes of the app have a no-argument
 * constructor because every property has a default). Enums are stored by name, whole numbers as Long.
 */
internal object Values {

    fun encodeDocument(data: Any): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        return encode(data) as? Map<String, Any?> ?: throw IllegalArgumentException("Not a document: $data")
    }

    /**
     * Chars become one-letter strings and arrays become lists here, whereas Firestore's mapper
     * rejects both with an error.
     */
    fun encode(value: Any?): Any? = when (value) {
        null, is String, is Boolean, is Long, is Double -> value
        is Int, is Short, is Byte -> (value as Number).toLong()
        is Float -> value.toDouble()
        is Char -> value.toString()
        is Date -> Date(value.time)
        is Enum<*> -> value.name
        is Map<*, *> -> value.entries.associateTo(LinkedHashMap()) { it.key.toString() to encode(it.value) }
        is Iterable<*> -> value.map(::encode)
        is Array<*> -> value.map(::encode)
        else -> fields(value.javaClass).associateTo(LinkedHashMap()) { field ->
            val fieldValue = field.get(value)
            // A null @ServerTimestamp field gets this device's current time at encoding, whereas
            // Firestore sets the server's time when the write commits.
            field.name to if (fieldValue == null && field.isAnnotationPresent(ServerTimestamp::class.java)) Date() else encode(fieldValue)
        }
    }

    fun merge(stored: Map<String, Any?>?, update: Map<String, Any?>): Map<String, Any?> {
        if (stored == null) return update
        val merged = LinkedHashMap(stored)
        for ((key, value) in update) {
            val old = merged[key]
            @Suppress("UNCHECKED_CAST")
            merged[key] = if (old is Map<*, *> && value is Map<*, *>) merge(old as Map<String, Any?>, value as Map<String, Any?>) else value
        }
        return merged
    }

    fun <T> decodeDocument(data: Map<String, Any?>, type: Class<T>): T = type.cast(decode(data, type))

    private fun decode(value: Any?, type: Type): Any? {
        if (value == null) return null
        val raw = rawClass(type)
        return when {
            // Any stored value is read into a String field by its toString here, whereas
            // Firestore's mapper throws for a non-string value.
            raw == String::class.java -> value as? String ?: value.toString()
            raw == java.lang.Long::class.java || raw == java.lang.Long.TYPE -> (value as Number).toLong()
            raw == Integer::class.java || raw == Integer.TYPE -> (value as Number).toInt()
            raw == java.lang.Double::class.java || raw == java.lang.Double.TYPE -> (value as Number).toDouble()
            raw == java.lang.Float::class.java || raw == java.lang.Float.TYPE -> (value as Number).toFloat()
            raw == java.lang.Boolean::class.java || raw == java.lang.Boolean.TYPE -> value as Boolean
            raw == Date::class.java -> Date((value as Date).time)
            raw.isEnum -> raw.enumConstants.first { (it as Enum<*>).name == value }
            Collection::class.java.isAssignableFrom(raw) || raw == Iterable::class.java ->
                (value as List<*>).mapTo(ArrayList()) { decode(it, typeArgument(type, 0)) }
            Map::class.java.isAssignableFrom(raw) && value is Map<*, *> ->
                value.entries.associateTo(LinkedHashMap()) { it.key to decode(it.value, typeArgument(type, 1)) }
            raw == Any::class.java -> value
            value is Map<*, *> -> decodeBean(value, raw)
            else -> throw IllegalArgumentException("Cannot read $value as $type")
        }
    }

    private fun decodeBean(data: Map<*, *>, type: Class<*>): Any {
        val bean = type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        for (field in fields(type)) {
            if (!data.containsKey(field.name)) continue
            val fieldValue = decode(data[field.name], field.genericType)
            if (fieldValue != null || !field.type.isPrimitive) field.set(bean, fieldValue)
        }
        return bean
    }

    private fun fields(type: Class<*>): List<Field> =
        generateSequence(type) { it.superclass }.takeWhile { it != Any::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic }
            .onEach { it.isAccessible = true }
            .toList()

    private fun rawClass(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> rawClass(type.rawType)
        is WildcardType -> rawClass(type.upperBounds.first())
        else -> Any::class.java
    }

    private fun typeArgument(type: Type, index: Int): Type =
        (type as? ParameterizedType)?.actualTypeArguments?.getOrNull(index) ?: Any::class.java

    /** Firestore's order of kinds: null, booleans, numbers, dates, strings, lists, maps. */
    fun rank(value: Any?): Int = when (value) {
        null -> 0
        is Boolean -> 1
        is Number -> 2
        is Date -> 3
        is String -> 4
        is List<*> -> 5
        else -> 6
    }

    /**
     * Maps fall to the last branch and are ordered by their toString text, whereas Firestore
     * orders maps key by key.
     */
    fun compare(a: Any?, b: Any?): Int {
        val byRank = rank(a).compareTo(rank(b))
        if (byRank != 0) return byRank
        return when (a) {
            null -> 0
            is Boolean -> a.compareTo(b as Boolean)
            is Long -> if (b is Long) a.compareTo(b) else a.toDouble().compareTo((b as Number).toDouble())
            is Number -> a.toDouble().compareTo((b as Number).toDouble())
            is Date -> a.compareTo(b as Date)
            is String -> a.compareTo(b as String)
            is List<*> -> {
                val other = b as List<*>
                a.zip(other).map { (x, y) -> compare(x, y) }.firstOrNull { it != 0 } ?: a.size.compareTo(other.size)
            }
            else -> a.toString().compareTo(b.toString())
        }
    }
}
