package callbacks

/** A block that a suspending call runs at one of its steps. */
fun interface SuspendBlock {
    suspend fun invoke()
}
