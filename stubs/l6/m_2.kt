// Stands in for a renamed library's lifecycle-bound observer registry: the active entries and the task that runs them.
package l6

class m_2(val a: Runnable, val b: MutableSet<n_2>) {
    /** Removes [entry] for good and runs the registry once more. */
    fun d(entry: n_2) {
        b.remove(entry)
        a.run()
    }
}
