// Stand-in for Firebase Firestore (not served by any registry here): only the members this app calls.
package com.google.firebase.firestore

/** One document as read; [toObject] is null when it does not exist. */
class DocumentSnapshot internal constructor(val reference: DocumentReference, private val data: Map<String, Any?>?) {

    val id: String get() = reference.id

    fun exists(): Boolean = data != null

    fun <T> toObject(valueType: Class<T>): T? = data?.let { Values.decodeDocument(it, valueType) }

    override fun equals(other: Any?) = other is DocumentSnapshot && other.reference == reference && other.data == data
    override fun hashCode() = reference.hashCode() * 31 + (data?.hashCode() ?: 0)
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) {

    fun <T> toObjects(clazz: Class<T>): List<T> = documents.map { it.toObject(clazz)!! }

    override fun equals(other: Any?) = other is QuerySnapshot && other.documents == documents
    override fun hashCode() = documents.hashCode()
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestoreException(detailMessage: String) : com.google.firebase.FirebaseException(detailMessage)
