package Pd

/** Fixed colours of the media screens, packed as the composer-level code passes them: [C] the tint of a saved item. */
object B_2 {
    @JvmField
    val C: Long = theme.Palette.Accent.value.toLong()
}
