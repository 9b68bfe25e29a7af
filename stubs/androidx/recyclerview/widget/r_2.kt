// Stands in for RecyclerView's package-private DiffUtil.Diagonal under a renamed name: a run of matching items.
package androidx.recyclerview.widget

/** [a]: start in the old list (x), [b]: start in the new list (y), [c]: length. */
class r_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int)
