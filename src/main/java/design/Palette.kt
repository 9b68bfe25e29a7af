package design

/** The palette's fixed colors, packed as the composer-level code passes them. */
object Palette {
    @JvmField val black: Long = theme.Palette.Black.value.toLong()

    @JvmField val white: Long = theme.Palette.White.value.toLong()

    @JvmField val scrim: Long = theme.Palette.Scrim.value.toLong()
}
