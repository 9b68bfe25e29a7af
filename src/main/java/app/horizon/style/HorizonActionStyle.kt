package app.horizon.style

/** How an app bar action is drawn: in the bar's content colour, or in the accent colour. */
enum class HorizonActionStyle {
    Default,
    Accent,
}
