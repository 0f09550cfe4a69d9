// Stand-in for Firebase Firestore (not served by any registry here): only the members this app calls.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(internal val firestore: FirebaseFirestore, val path: String) {

    val id: String get() = path.substringAfterLast('/')

    /** Replaces the document with [data] (an entity or a map); null @ServerTimestamp fields get the write time. */
    fun set(data: Any): Task<Void> {
        firestore.write(path, Values.encodeDocument(data))
        return Tasks.forResult(null)
    }

    /** With [SetOptions.merge], fields missing from [data] keep their stored values. */
    fun set(data: Any, options: SetOptions): Task<Void> {
        val stored = if (options.merge) firestore.read(path) else null
        firestore.write(path, Values.merge(stored, Values.encodeDocument(data)))
        return Tasks.forResult(null)
    }

    fun delete(): Task<Void> {
        firestore.write(path, null)
        return Tasks.forResult(null)
    }

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(snapshot())

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        firestore.listen(::snapshot, listener)

    private fun snapshot() = DocumentSnapshot(this, firestore.read(path))

    override fun equals(other: Any?) = other is DocumentReference && other.path == path
    override fun hashCode() = path.hashCode()
}

class SetOptions private constructor(internal val merge: Boolean) {
    companion object {
        @JvmStatic
        fun merge(): SetOptions = SetOptions(true)
    }
}
