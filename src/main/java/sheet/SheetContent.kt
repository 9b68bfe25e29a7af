package sheet

/** A sheet's title over the items it offers. */
data class SheetContent(val title: String, val items: List<String>)
