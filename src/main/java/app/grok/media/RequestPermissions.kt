/*
 * An ActionEffect that carries a PendingAction.
 */
package app.grok.media

data class RequestPermissions(
    val pendingAction: PendingAction,
) : ActionEffect
