package cleanup

/** Something that frees what it holds when destroyed. */
fun interface Destroyable {
    fun destroy()
}
