package app.content.edit

/** The image of an edit that has the focus: the one that drags and moves apply to. */
data class ImageEditInFocus(val imageId: String)
