package buttonstyles

/** How a text button colours its label: the theme's primary colour, or its secondary text colour. */
class TextButtonStyle(val primary: Boolean)

/** The primary text-button style (label in the primary colour). */
object PrimaryStyle {
    @JvmField val shared = TextButtonStyle(primary = true)
}

/** The secondary text-button style (label in the secondary text colour). */
object SecondaryStyle {
    @JvmField val shared = TextButtonStyle(primary = false)
}
