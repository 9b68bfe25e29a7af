package palette

/** The palette's muted and dimmed colors, packed as the composer-level code passes them. */
object Palette {
    /** The tint of a control that can't act: the theme palette's muted grey. */
    @JvmField val muted: Long = theme.Palette.muted.value.toLong()

    /** The dimmed overlay color of the theme palette. */
    @JvmField val dimmed: Long = theme.Palette.dimmed.value.toLong()
}
