package app.lambdas2

/** The tab at [index] was selected. */
data class TabSelected(val index: Int)
