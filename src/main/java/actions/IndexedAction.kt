package actions

/** Runs [callback]; [index] names the action at the call site. */
class IndexedAction(
    private val callback: () -> Any?,
    val index: Int,
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
