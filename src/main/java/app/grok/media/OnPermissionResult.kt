/*
 * UI event pairing a permission grant flag with its pending action.
 */
package app.grok.media

data class OnPermissionResult(val granted: Boolean, val pendingAction: PendingAction) : UiEvent
