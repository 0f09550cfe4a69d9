package likes

/** Whether the like ids ("<content uid>~<user uid>") hold [likeId]. */
fun List<String>.hasLikedBy(likeId: String): Boolean = contains(likeId)
