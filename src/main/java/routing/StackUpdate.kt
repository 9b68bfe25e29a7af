package routing

/** Replaces the whole stack with [configurations]; [kind] names the update. */
class StackUpdate<C : Any>(val configurations: Array<C>, val kind: Int) : (List<C>) -> List<C> {
    override fun invoke(stack: List<C>): List<C> = configurations.toList()
}
