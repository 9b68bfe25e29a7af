// Stands in for kind 1 of a merged lambda class of the compiled libraries (foundation's selection-container context-menu item click), under its class name `a`: a function, so that the class `a` of the support SDK's audio-permission request can stand beside it.
package io.intercom.android.sdk.m5.conversation.utils.audio

import menuscope.MenuSession

/** The click of a context-menu item; kind 1 runs [onClick], then closes the menu unless [closePredicate] says no. */
fun a(onClick: () -> Any?, closePredicate: (() -> Any?)?, kind: Int): (MenuSession) -> Unit = MenuItemClick(onClick, closePredicate, kind)

private class MenuItemClick(
    private val onClick: () -> Any?,
    private val closePredicate: (() -> Any?)?,
    private val kind: Int,
) : (MenuSession) -> Unit {
    override fun invoke(session: MenuSession) {
        when (kind) {
            1 -> {
                onClick()
                if (closePredicate?.invoke() as Boolean? ?: true) session.close()
            }
            else -> throw UnsupportedOperationException("kind $kind")
        }
    }
}
