package o

/**
 * A dialog over a status screen ([K_2.d]), drawn by qb.CommonUtils.ExpandedDialogContent as an
 * expanded bottom sheet: its [a] title, [b] message (null: none), the [c] actions it offers (each
 * handed to the component's onDialogAction when picked, shown by its text), and the [d] label of its
 * confirm button (null: no confirm button).
 */
data class w_2(
    @JvmField val a: String,
    @JvmField val b: String? = null,
    @JvmField val c: List<Any?> = emptyList(),
    @JvmField val d: String? = null,
)
