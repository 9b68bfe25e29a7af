package root

/** A page of the history root, under the name the root's child factory uses. */
typealias RootConfig = app.history.VideoRepository

/** The history page of the history root. */
typealias HomeConfig = app.history.CreateMediaPostRequestLambda

/** The settings page of the history root. */
typealias SettingsStackConfig = app.history.ResolveUriLambda

/** The third page of the history root (its serial name says tasks), which shows the subscription screen. */
typealias SubscriptionConfig = app.history.UriResolverConfig

/** The history page's child, which the root's back handling looks for. */
typealias HomeChild = app.history.HistoryChild

/** The settings page's child: the settings stack. */
class SettingsStackChild(val stack: app.dispatch3.ConversationViewModel2)

/** The subscription page's child. */
class SubscriptionChild(val component: subscription.SubscriptionComponent)

/**
 * A callback of the history root's home page; [index] names the call site (0 and 1 in the model
 * selector's callbacks). Nothing in the tree describes what the root does with them, so a call leaves
 * the root unchanged.
 */
class RootCallback(val owner: Any?, val index: Int) : () -> Unit {
    override fun invoke() = Unit
}

/** A navigation request from the history root's home page; [index] names the call site. */
class RootNavigationAction(val owner: Any?, val index: Int) : (Any?) -> Any? {
    override fun invoke(target: Any?): Any? = Unit
}
