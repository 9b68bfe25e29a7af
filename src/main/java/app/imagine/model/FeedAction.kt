package app.imagine.model

/** An action the user can choose on a media item of a feed. */
sealed interface FeedAction

/** Make a new generation from the item; [enabled] keeps the prompt's text out of the remix. */
data class RemixAction(val enabled: Boolean) : FeedAction

/** Like the item, or unlike it when [liked] is false. */
data class LikeAction(val liked: Boolean) : FeedAction

data object DownloadAction : FeedAction

data object ShareAction : FeedAction

data object ReportAction : FeedAction

data object CopyAction : FeedAction

data object DeleteAction : FeedAction

data object InfoAction : FeedAction

data object MoreAction : FeedAction

/** An action that needs the user's confirmation before it runs. */
data class ConfirmAction(val action: Any)
