package app.ui.topbar

import androidx.compose.runtime.Composer

/**
 * The restart block of TopBarContent's bars with a title: kind 0 composes closeableTopBar again,
 * kind 1 navigateBackBar, with the same arguments.
 */
class a(
    val receiver: TopBarContent,
    val modifier: Any?,
    val title: String?,
    val onClick: () -> Unit,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p2 as Number).toInt()
        val composer = p1 as Composer
        val flags = z4.k_2.z(changed or 1)
        when (kind) {
            0 -> receiver.closeableTopBar(title, modifier as N4.s_2?, onClick, composer, flags, defaults)
            else -> receiver.navigateBackBar(title, modifier as N4.s_2?, onClick, composer, flags, defaults)
        }
        return Unit
    }
}
