package app.factories

import ids.ItemKey

/** A tap on the recently deleted item [id]: the presenter opens that item's menu sheet. */
data class SourceFileWrapper(val id: ItemKey) : RecentlyDeletedAction
