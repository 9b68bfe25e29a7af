package app.factories

import ids.ItemKey

/** The item menu sheet was dismissed: the presenter hides it. */
data object MenuDismissed : RecentlyDeletedAction

/** The delete confirmation dialog was dismissed: the presenter hides it. */
data object DialogDismissed : RecentlyDeletedAction

/** The delete confirmation dialog was confirmed for the item [id]: the presenter hides it and sends the request. */
data class RestoreRequested(val id: ItemKey) : RecentlyDeletedAction
