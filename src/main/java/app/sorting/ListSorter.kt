package app.sorting

/** Sorts lists with [comparator]. */
class ListSorter(val comparator: Comparator<Any?>)
