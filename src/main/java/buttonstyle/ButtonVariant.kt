package buttonstyle

/** How strongly a button stands out: filled primary, or a quieter secondary. */
enum class ButtonVariant {
    Primary,
    Secondary,
}
