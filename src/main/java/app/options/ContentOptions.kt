package app.options

/** The options that a box's text item (app.ui.util.ComposeUtils.itemContent) is handed; nothing in the tree reads them yet. */
interface ContentOptions
