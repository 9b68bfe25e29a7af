// Stands in for the pager's restart lambda (foundation's Pager) of the merged copy qb.CommonUtils.PagerLayout.
package Y3

/**
 * Runs the pager layout again with the captured arguments and both of the caller's flag words (the
 * first with the low bit forced on). The merged copy is not yet in the build, so it is looked up
 * when such a block first runs.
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
        pagerLayout.invoke(null, modifier, state, contentPadding, reverseLayout, orientation, flingBehavior,
            userScrollEnabled, overscrollEffect, beyondViewportPageCount, pageSpacing, pageSize,
            nestedScrollConnection, key, horizontalAlignment, verticalAlignment, snapPosition, pageContent, composer,
            z4.k_2.z(changed or 1), z4.k_2.z(changed1))
        return Unit
    }

    private companion object {
        val pagerLayout: java.lang.reflect.Method by lazy {
            Class.forName("qb.CommonUtils").methods.first { it.name == "PagerLayout" && it.parameterCount == 20 }
        }
    }
}
