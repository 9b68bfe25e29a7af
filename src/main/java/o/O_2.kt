package o

/**
 * Restart block of the status list's recompose scope: runs it again with the captured arguments
 * and the caller's flags with the low bit forced on. Its composable (qb.CommonUtils.StatusList) is
 * not yet in the build, so it is looked up when such a block first runs.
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
        statusList.invoke(null, state, contentPadding, modifier, onPrimary, onSecondary, onDismiss, onItemClick,
            itemContent, composer, z4.k_2.z(changed or 1))
        return Unit
    }

    private companion object {
        /** CommonUtils.StatusList(state, contentPadding, modifier, ..., itemContent, composer, changed). */
        val statusList: java.lang.reflect.Method by lazy {
            Class.forName("qb.CommonUtils").methods.first { it.name == "StatusList" && it.parameterCount == 10 }
        }
    }
}
