// Stands in for RecyclerView's package-private GapWorker.Task under a renamed name: one prefetch task.
package androidx.recyclerview.widget

/** [a]: immediate, [b]: view velocity, [c]: distance to the item, [d]: the RecyclerView, [e]: position. */
class D_2 {
    @JvmField var a: Boolean = false
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0
    @JvmField var d: RecyclerView? = null
    @JvmField var e: Int = 0
}
