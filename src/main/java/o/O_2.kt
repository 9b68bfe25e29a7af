package o

/**
 * Restart block of the status list's recompose scope: runs it again with the captured arguments
 * and the caller's flags with the low bit forced on.
 */
class O_2(
    private val state: Any?,
    private val contentPadding: Any?,
    private val modifier: Any?,
    private val onPrimary: Any?,
    private val onSecondary: Any?,
    private val onDismiss: Any?,
    private val onItemClick: Any?,
    private val itemContent: Any?,
    private val changed: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        qb.CommonUtils.StatusList(state as K_2, contentPadding as S3.PaddingValues, modifier as N4.s_2,
            onPrimary as Function0<*>, onSecondary as Function0<*>, onDismiss as Function0<*>,
            onItemClick as Function1<*, *>, itemContent as Function2<*, *, *>, composer as z4.Composer, z4.k_2.z(changed or 1))
        return Unit
    }
}
