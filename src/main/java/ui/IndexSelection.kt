package ui

/** A page chosen by its position: [index] is the page to select. */
data class IndexSelection(val index: Int)
