/*
 * Collects a flow of UI effects and turns each one into a side effect: a snackbar or toast, a
 * permission launch, or a flag set in Compose state. The private kind is fixed by the public
 * constructor used, and it decides which event family emit expects and how the generic owner,
 * launcher, stateHolder and extra slots are cast. Permission requests are written into state
 * before the launcher starts, so the pending action or request is already recorded when the system
 * dialog returns.
 */
package app.effects

import android.content.Context
import android.widget.Toast
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.launchers.PhotoPickerLauncher
import app.media.MediaEffect
import app.media.PermissionEffect
import app.grok.media.RequestPermissions
import app.grok.media.ShowErrorMessage
import app.grok.media.CaldaZaEffect
import app.video.ui.PendingActionPermission
import app.requests.PermissionRequester
import app.screen.ScreenEvent
import app.screen.ShowDialog
import app.screen.ShowMenu
import app.screen.ShowSheet
import app.screen.ShowToast
import app.search.component.ListUtils
import app.ui5.UiHelpers
import imagegen.ui.ActionEffect
import imagegen.ui.ActionRequirementFulfillmentEffect
import imagegen.ui.EffectEvent
import imagegen.ui.FeedEvent
import imagegen.ui.ShowStatusMessage
import imagegen.ui.ShowVideoGenerationError
import kotlin.reflect.KFunction
import kotlinx.coroutines.flow.FlowCollector

// Each public constructor fixes the kind, which selects the event type handled in emit.
class EffectCollector private constructor(
    private val kind: Int,
    private val context: Context,
    private val owner: Any,
    private val launcher: Any,
    private val stateHolder: MutableState<Any?>,
    private val extra: Any
) : FlowCollector<Any?> {

    /**
     * Kind 1 puts the snackbar host in owner, the requester in launcher and pendingRequest in
     * extra, which then receives each FeedEvent permission request.
     */
    constructor(
        context: Context,
        snackbarHostState: SnackbarHostState,
        requester: PermissionRequester,
        stateHolder: MutableState<Any?>,
        pendingRequest: MutableState<Any?>
    ) : this(1, context, snackbarHostState, requester, stateHolder, pendingRequest)

    /**
     * Kind 2 reorders the states: dialogState becomes stateHolder, sheetState becomes owner,
     * menuState becomes launcher and confirmationState becomes extra, matching the ShowDialog,
     * ShowSheet, ShowMenu and fallback branches of emit.
     */
    constructor(
        context: Context,
        dialogState: MutableState<Any?>,
        sheetState: MutableState<Any?>,
        menuState: MutableState<Any?>,
        confirmationState: MutableState<Any?>
    ) : this(2, context, sheetState, menuState, dialogState, confirmationState)

    /**
     * Kind 0 keeps the reflected callback in extra, where emit wraps it in an ActionCallback for
     * video-generation errors.
     */
    constructor(
        snackbarHostState: SnackbarHostState,
        context: Context,
        launcher: PhotoPickerLauncher,
        callback: KFunction<*>,
        stateHolder: MutableState<Any?>
    ) : this(0, context, snackbarHostState, launcher, stateHolder, callback)

    /**
     * Kind 3 keeps the status-message callback in stateHolder. It must hold a () -> Unit whenever
     * a CaldaZaEffect arrives.
     */
    constructor(
        snackbarHostState: SnackbarHostState,
        context: Context,
        launcher: PendingActionPermission,
        callbackState: MutableState<Any?>,
        pendingRequest: MutableState<Any?>
    ) : this(3, context, snackbarHostState, launcher, callbackState, pendingRequest)

    /**
     * Every branch casts value without a null check, so a null or a value from another event
     * family throws instead of being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event = (value as EffectEvent)
                if (event is ShowVideoGenerationError) {
                    UiHelpers.showStatusSnackbar(
                        event.error,
                        owner as SnackbarHostState,
                        context,
                        ActionCallback(extra as KFunction<*>, 0)
                    )
                } else {
                    // Any EffectEvent other than ShowVideoGenerationError must be an
                    // ActionRequirementFulfillmentEffect, and only a RequestPermissions inside it
                    // has any effect.
                    val effect = (event as ActionRequirementFulfillmentEffect).effect
                    val launcher = launcher as PhotoPickerLauncher
                    if (effect is RequestPermissions) {
                        // The pending action is recorded even when its permission list turns out
                        // empty and no launch follows.
                        stateHolder.value = effect.pendingAction
                        val permissions = ListUtils.flatten(effect.pendingAction.permissions).toTypedArray()
                        if (permissions.isNotEmpty()) {
                            launcher.launcher.launch(permissions)
                        }
                    }
                }
            }
            1 -> {
                val event = value as FeedEvent
                // The snackbar callback is built around stateHolder, which is the state passed to
                // the kind-1 constructor.
                if (event is ShowStatusMessage) {
                    UiHelpers.showStatusMessage(
                        event.status,
                        context,
                        owner as SnackbarHostState,
                        StateCallback(stateHolder, 0)
                    )
                } else {
                    // The request goes into the pendingRequest state before the launch, so it is
                    // already set when the requester reports back.
                    val request = (event as ActionEffect).effect.request
                    (extra as MutableState<Any?>).value = request
                    val permissions = ListUtils.flatten(request.permissions).toTypedArray()
                    (launcher as PermissionRequester).launch(permissions)
                }
            }
            2 -> {
                val event = value as ScreenEvent
                if (event is ShowToast) {
                    // The toast shows the same string resource every time, whatever the ShowToast
                    // carries.
                    Toast.makeText(context, 2131820668, Toast.LENGTH_SHORT).show()
                } else if (event is ShowDialog) {
                    // Each screen event only raises a Boolean flag, and nothing here sets a flag
                    // back to false.
                    stateHolder.value = true
                } else if (event is ShowSheet) {
                    (owner as MutableState<Any?>).value = true
                } else if (event is ShowMenu) {
                    (launcher as MutableState<Any?>).value = true
                } else {
                    (extra as MutableState<Any?>).value = true
                }
            }
            else -> {
                // ShowErrorMessage goes straight to the snackbar host. Every other MediaEffect
                // that is not a CaldaZaEffect must be a PermissionEffect.
                val event = value as MediaEffect
                // showSnackbar suspends until the snackbar is dismissed or acted on, so the
                // collector takes no further effect until then.
                if (event is ShowErrorMessage) {
                    (owner as SnackbarHostState).showSnackbar(event.message)
                } else if (event is CaldaZaEffect) {
                    val callback = stateHolder.value as () -> Unit
                    UiHelpers.showStatusMessage(event.effect, context, owner as SnackbarHostState, callback)
                } else {
                    val request = (event as PermissionEffect).effect.request
                    (extra as MutableState<Any?>).value = request
                    val permissions = ListUtils.flatten(request.permissions)
                    val launcher = launcher as PendingActionPermission
                    val permissionArray = permissions.toTypedArray()
                    // An empty permission list still records the request in extra but skips the
                    // launch.
                    if (permissionArray.isNotEmpty()) {
                        launcher.launcher.launch(permissionArray)
                    }
                }
            }
        }
    }
}
