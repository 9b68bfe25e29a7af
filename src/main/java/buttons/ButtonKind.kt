// The kind of a full-width action button (primary: filled; secondary: tonal) and its options.
package buttons

enum class ButtonKind {
    PRIMARY,
    SECONDARY,
    ;

    companion object {
        @JvmField val primary = PRIMARY
        @JvmField val secondary = SECONDARY
    }
}

/** A button's options; the default draws it at the kind's default size. */
class ButtonConfig
