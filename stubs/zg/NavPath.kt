package zg

/** Stand-in for DivKit's DivStatePath: a top id and its (state id, state) segments. */
data class NavPath(val id: Long, val segments: List<Pair<String, String>>) {
    val key: String get() = (listOf(id.toString()) + segments.flatMap { listOf(it.first, it.second) }).joinToString("/")
}
