package app.subscription

/** The subscription screen's actions: buy the selected plan, close, restore earlier purchases. */
class SubscriptionComponent(
    private val onSelect: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onRestore: () -> Unit,
) {
    fun select() = onSelect()

    fun dismiss() = onDismiss()

    fun restore() = onRestore()
}
