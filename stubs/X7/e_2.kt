// Stands in for WorkManager's ConstraintTracker (its lock and listeners are private there) under its renamed name.
package X7

/** [c_3] guards [e], the listeners; [f] stops tracking once the last listener leaves. */
abstract class e_2 {
    @JvmField val c_3: Any = Any()
    @JvmField val e: LinkedHashSet<Any?> = LinkedHashSet()

    /** stopTracking(). */
    abstract fun f()
}
