package n1

import androidx.compose.runtime.Composer

/**
 * Merged restart lambdas of composable groups, selected by [kind]. Kind 0: a media action button's group,
 * run again with the same arguments ([UiHelpers]'s MediaActionButton, reached by name: it compiles with
 * the files that wait for it).
 */
class t_2(
    private val action: Any?,
    private val onActionClicked: Function1<*, *>,
    private val enabled: Boolean,
    private val modifier: Any?,
    private val isLoading: Boolean,
    private val tint: Any?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            0 -> restartGroup(
                "app.ui5.UiHelpers", "MediaActionButton",
                action, onActionClicked, enabled, modifier, isLoading, tint, composer, z4.k_2.z(changed or 1), defaults,
            )
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}

/** Calls the static composable [name] of [owner] (its JVM name may carry a mangling suffix) with [args]. */
internal fun restartGroup(owner: String, name: String, vararg args: Any?) {
    val method = Class.forName(owner).methods.first {
        java.lang.reflect.Modifier.isStatic(it.modifiers) && it.parameterCount == args.size &&
            (it.name == name || it.name.startsWith("$name-"))
    }
    method.invoke(null, *args)
}
