package items

import widgets.DisplayItem

/** A displayed entry shown by its [label]. */
class TextItem(@JvmField val label: String) : DisplayItem
