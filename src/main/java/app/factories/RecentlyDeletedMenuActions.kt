package app.factories

import ids.ItemKey

/** What the recently deleted screen asks its presenter to do. */
interface RecentlyDeletedAction

/** The item menu's first action, on the item [id]: the presenter hides the menu and deletes it. */
data class CacheDataSourceFactory(val id: ItemKey) : RecentlyDeletedAction

/** The item menu's second action, on the item [id]. */
data class RetryDataSourceFactory(val id: ItemKey) : RecentlyDeletedAction

/** The menu sheet, open on the item [value]. */
data class MenuSheetStateHolder(@JvmField val value: ItemKey) : MenuSheetState
