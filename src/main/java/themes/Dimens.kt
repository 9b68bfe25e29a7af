package themes

/** Fixed sizes of the app's cards and rows, in dp. */
object Dimens {
    /** The gap between the icon and the text of a card's row. */
    @JvmField val spacing: Float = 8f
}
