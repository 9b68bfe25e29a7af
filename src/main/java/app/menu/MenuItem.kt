package app.menu

/**
 * An entry of a media post's menu, as the last kind of `app.lambdas.MultiActionLambda` handles it:
 * an entry with an action asks to download the post, [NoneItem] runs the menu's other callback.
 */
sealed interface MenuItem

/** An entry whose action downloads the media post [mediaPostId]. */
data class MenuItemWithAction(val mediaPostId: String) : MenuItem

/** The entry without an action. */
object NoneItem : MenuItem
