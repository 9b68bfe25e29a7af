package app.effects

import androidx.compose.runtime.MutableState
import app.grok.media.ActionEffect
import app.grok.media.ComposedResult
import app.grok.media.PendingAction
import app.grok.media.PendingVideoRequirement
import app.grok.media.PermissionsNeeded
import app.imagefeed.model.UpgradeClicked
import app.launchers.PhotoPickerLauncher
import app.permission.Permission
import kotlin.reflect.KFunction

/**
 * The action of a status snackbar: kind 0 (the video generation limit) sends UpgradeClicked to
 * the screen's event handler [callback].
 */
class ActionCallback(
    private val callback: KFunction<*>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> (callback as (Any) -> Unit).invoke(UpgradeClicked)
        }
    }
}

/** The action of a status snackbar that raises the flag in [state]. */
class StateCallback(
    private val state: MutableState<Any?>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> state.value = true
        }
    }
}

/** The permissions that a pending action still misses. */
internal val PendingAction.permissions: List<Permission>
    get() = missing

/** The permissions that a pending lightbox request still misses. */
internal val PendingVideoRequirement.permissions: List<Permission>
    get() = missing

/** The pending request an action effect asks permissions for: only a PendingVideoRequirement does. */
internal val ActionEffect.request: PendingVideoRequirement
    get() = this as PendingVideoRequirement

/** The pending request of a requirement result: only PermissionsNeeded asks for permissions. */
internal val ComposedResult.request: PendingVideoRequirement
    get() = (this as PermissionsNeeded).effect

/** Asks for [permissions] through the held launcher. */
internal fun PhotoPickerLauncher.launch(permissions: Array<String>) {
    launcher.launch(permissions)
}
