package screen

/** The state of a detail content; a transient state is not kept. */
interface ContentState {
    val isTransient: Boolean
}
