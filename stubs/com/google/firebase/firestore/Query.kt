// Stand-in for Firebase Firestore (not served by any registry here): only the members this app calls.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * A query on the documents directly under one collection: equality and >= filters, then ordering. As in Firestore,
 * a document without an ordered field is left out, values of different kinds never match, and the document id breaks
 * ties.
 */
open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    private val filters: List<(Map<String, Any?>) -> Boolean> = emptyList(),
    private val orders: List<Pair<String, Direction>> = emptyList()
) {
    enum class Direction { ASCENDING, DESCENDING }

    fun whereEqualTo(field: String, value: Any?): Query {
        val wanted = Values.encode(value)
        return with({ it.containsKey(field) && Values.compare(it[field], wanted) == 0 })
    }

    fun whereGreaterThanOrEqualTo(field: String, value: Any): Query {
        val bound = Values.encode(value)
        return with({ it.containsKey(field) && Values.rank(it[field]) == Values.rank(bound) && Values.compare(it[field], bound) >= 0 })
    }

    fun orderBy(field: String, direction: Direction): Query =
        Query(firestore, collectionPath, filters + { data: Map<String, Any?> -> data.containsKey(field) }, orders + (field to direction))

    fun get(): Task<QuerySnapshot> = Tasks.forResult(run())

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration = firestore.listen(::run, listener)

    private fun with(filter: (Map<String, Any?>) -> Boolean) = Query(firestore, collectionPath, filters + filter, orders)

    private fun run(): QuerySnapshot {
        var comparator: Comparator<Pair<String, Map<String, Any?>>> = Comparator { _, _ -> 0 }
        for ((field, direction) in orders) {
            val byField = Comparator<Pair<String, Map<String, Any?>>> { a, b -> Values.compare(a.second[field], b.second[field]) }
            comparator = comparator.then(if (direction == Direction.DESCENDING) byField.reversed() else byField)
        }
        val documents = firestore.children(collectionPath)
            .filter { (_, data) -> filters.all { it(data) } }
            .sortedWith(comparator.thenBy { it.first })
            .map { (path, data) -> DocumentSnapshot(DocumentReference(firestore, path), data) }
        return QuerySnapshot(documents)
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, val path: String) :
    Query(firestore, path) {

    val id: String get() = path.substringAfterLast('/')

    /** A reference to a new document with an automatic id. */
    fun document(): DocumentReference = document(FirebaseFirestore.autoId())

    fun document(documentPath: String): DocumentReference = firestore.document("$path/$documentPath")
}
