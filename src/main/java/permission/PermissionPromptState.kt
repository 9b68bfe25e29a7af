package permission

/** A permission prompt to show: the permission's status and what accepting or declining does. */
interface PermissionPromptState {
    fun status(): Any

    fun onAccept(): () -> Unit

    fun onDecline(): () -> Unit
}
