// Stand-in for Firebase Firestore (not served by any registry here): only the members this app calls.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A small database in the app's memory. Documents are kept by path ("users/u1/followers/u2"), each as a map of plain
 * values (null, Boolean, Long, Double, String, Date, List, Map). Snapshot listeners are called at once and again after
 * every write that changes what they see, on the writing thread. It starts with the reference data of
 * `firestore-seed.json` (next to this file), which an operator writes in the real service.
 */
class FirebaseFirestore private constructor() {

    private val documents = LinkedHashMap<String, Map<String, Any?>>()
    private val listeners = CopyOnWriteArrayList<Listener<*>>()

    init {
        loadSeed()
    }

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, normalize(collectionPath))

    fun document(documentPath: String): DocumentReference {
        val path = normalize(documentPath)
        require(path.split('/').size % 2 == 0) { "Not a document path: $documentPath" }
        return DocumentReference(this, path)
    }

    /** In this stand-in: drops every document and loads the seed again (the whole database is local). */
    fun clearPersistence(): Task<Void> {
        synchronized(documents) {
            documents.clear()
            loadSeed()
        }
        notifyListeners()
        return Tasks.forResult(null)
    }

    internal fun read(path: String): Map<String, Any?>? = synchronized(documents) { documents[path] }

    /** The documents directly under [collectionPath], by path. */
    internal fun children(collectionPath: String): List<Pair<String, Map<String, Any?>>> = synchronized(documents) {
        documents.filterKeys { it.substringBeforeLast('/') == collectionPath && it.split('/').size % 2 == 0 }
            .map { it.key to it.value }
    }

    internal fun write(path: String, data: Map<String, Any?>?) {
        synchronized(documents) {
            if (data == null) documents.remove(path) else documents[path] = data
        }
        notifyListeners()
    }

    internal fun <T> listen(snapshot: () -> T, listener: EventListener<T>): ListenerRegistration {
        val registration = Listener(snapshot, listener)
        listeners.add(registration)
        registration.deliver()
        return ListenerRegistration { listeners.remove(registration) }
    }

    private fun notifyListeners() = listeners.forEach { it.deliver() }

    private class Listener<T>(val snapshot: () -> T, val listener: EventListener<T>) {
        private var last: Any? = Unit

        /** Under the listener's lock, so that two writing threads cannot hand it their snapshots out of order. */
        fun deliver() = synchronized(this) {
            val current = snapshot()
            if (current != last) {
                last = current
                listener.onEvent(current, null)
            }
        }
    }

    private fun loadSeed() {
        val text = FirebaseFirestore::class.java.getResourceAsStream("firestore-seed.json")
            ?.bufferedReader()?.use { it.readText() } ?: return
        val seed = JSONObject(text)
        for (path in seed.keys()) {
            @Suppress("UNCHECKED_CAST")
            documents[normalize(path)] = fromJson(seed.get(path)) as Map<String, Any?>
        }
    }

    companion object {
        private val shared by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared

        internal fun normalize(path: String) = path.trim('/')

        private const val ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"

        internal fun autoId(): String {
            val random = java.util.Random(UUID.randomUUID().mostSignificantBits)
            return String(CharArray(20) { ID_CHARS[random.nextInt(ID_CHARS.length)] })
        }

        /** JSON values as document values; strings shaped like 2024-01-31T10:00:00Z become dates. */
        private fun fromJson(value: Any?): Any? = when (value) {
            null, JSONObject.NULL -> null
            is JSONObject -> LinkedHashMap<String, Any?>().apply { value.keys().forEach { put(it, fromJson(value.get(it))) } }
            is JSONArray -> (0 until value.length()).map { fromJson(value.get(it)) }
            is Int -> value.toLong()
            is Number -> if (value is Long) value else value.toDouble()
            is String -> if (DATE.matches(value)) dateFormat().parse(value) else value
            else -> value
        }

        private val DATE = Regex("""\d{4}-\d{2}-\d{2}T\d{2}:\d{2}:\d{2}Z""")

        private fun dateFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
    }
}
