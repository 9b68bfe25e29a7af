package o

/**
 * Restart block of the icon action button's recompose scope: runs it again with the captured
 * arguments, the caller's flags with the low bit forced on, and the same defaults mask. Its
 * composable (qb.CommonUtils.IconActionButton) is not yet in the build, so it is looked up when
 * such a block first runs.
 */
class P(
    private val icon: Any?,
    private val label: Any?,
    private val onClick: Any?,
    private val modifier: Any?,
    private val colors: Any?,
    private val selected: Boolean,
    private val changed: Int,
    private val defaults: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        iconActionButton.invoke(null, icon, label, onClick, modifier, colors, selected, composer,
            z4.k_2.z(changed or 1), defaults)
        return Unit
    }

    private companion object {
        /** CommonUtils.IconActionButton(icon, label, onClick, modifier, colors, selected, composer, changed, defaults). */
        val iconActionButton: java.lang.reflect.Method by lazy {
            Class.forName("qb.CommonUtils").methods.first { it.name == "IconActionButton" && it.parameterCount == 9 }
        }
    }
}
