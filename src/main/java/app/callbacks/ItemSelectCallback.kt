package app.callbacks

/** What a box's text item (app.ui.util.ComposeUtils.itemContent) is handed for selecting it; nothing in the tree reads it yet. */
interface ItemSelectCallback
