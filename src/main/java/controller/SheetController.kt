package controller

/** The lightbox's sheet: [dismiss] closes it ([onDismiss]: the root stack pops the lightbox). */
class SheetController(private val onDismiss: () -> Unit) {
    fun dismiss() = onDismiss()
}
