package model

/** An entry that lists sort by its [key] (SortComparator kinds 0 and 1). */
class Item(val key: String?)
