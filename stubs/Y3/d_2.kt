// Stands in for the pager's restart lambda (foundation's Pager) of the merged copy qb.CommonUtils.PagerLayout.
package Y3

/**
 * Runs the pager layout again with the captured arguments and both of the caller's flag words (the
 * first with the low bit forced on).
 */
class d_2(
    private val modifier: Any?,
    private val state: Any?,
    private val contentPadding: Any?,
    private val reverseLayout: Boolean,
    private val orientation: Any?,
    private val flingBehavior: Any?,
    private val userScrollEnabled: Boolean,
    private val overscrollEffect: Any?,
    private val beyondViewportPageCount: Int,
    private val pageSpacing: Float,
    private val pageSize: Any?,
    private val nestedScrollConnection: Any?,
    private val key: Any?,
    private val horizontalAlignment: Any?,
    private val verticalAlignment: Any?,
    private val snapPosition: Any?,
    private val pageContent: Any?,
    private val changed: Int,
    private val changed1: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        qb.CommonUtils.PagerLayout(modifier as N4.s_2, state as SliderState, contentPadding as S3.PaddingValues, reverseLayout,
            orientation as O3.Orientation, flingBehavior as P3.j, userScrollEnabled, overscrollEffect as K3.R0_2,
            beyondViewportPageCount, pageSpacing, pageSize as j, nestedScrollConnection as g5.a, key as Function1<*, *>,
            horizontalAlignment as N4.d_2, verticalAlignment as N4.i_2, snapPosition as P3.q,
            pageContent as Function4<*, *, *, *, *>, composer as z4.Composer, z4.k_2.z(changed or 1), z4.k_2.z(changed1))
        return Unit
    }
}
