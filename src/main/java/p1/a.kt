package p1

import androidx.compose.runtime.Composer
import app.ui5.UiHelpers

/**
 * Restart blocks over four captured arguments, selected by [kind]: each runs its composable again
 * with the caller's flags, the low bit forced on. Kind 6: the effects handler; kind 12: DialogsKt's title
 * row; [SEARCH_FIELD]: its search field.
 */
class a(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /** DialogsKt's search field (kind [SEARCH_FIELD]), whose restart block names no kind. */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, changed: Int) :
        this(first, second, third, fourth, changed, SEARCH_FIELD)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        when (kind) {
            6 -> UiHelpers.HandleEffects(
                first.cast(), second as Function0<*>, third as Function0<*>, fourth as Function1<*, *>,
                composer as Composer, z4.k_2.z(changed or 1),
            )
            SEARCH_FIELD -> app.photopicker.SearchTextField(
                first as String, second as (String) -> Unit, third as () -> Unit, fourth as N4.s_2,
                composer as Composer, z4.k_2.z(changed or 1),
            )
            12 -> app.photopicker.TitleRow(
                first as String, second as N4.s_2, third as (Composer, Int) -> Unit, fourth as () -> Unit,
                composer as Composer, z4.k_2.z(changed or 1),
            )
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }

    private companion object {
        /** The kind of the search field's restart block. */
        const val SEARCH_FIELD = -1
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
