// Stands in for a renamed library's item repository that runs a load step off the main thread.
package pd

/** Runs load steps one at a time; [loaded] counts the steps that finished. */
class m_2 {
    @Volatile
    var loaded: Int = 0
        private set

    @Synchronized
    fun load(step: () -> Unit) {
        step()
        loaded++
    }
}
