package feedui

/** The eighteen providers of a conversation or image feed component, in the order its factory reads them. */
class LargeComponentParams(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val eighth: Any?,
    val ninth: Any?,
    val tenth: Any?,
    val eleventh: Any?,
    val twelfth: Any?,
    val thirteenth: Any?,
    val fourteenth: Any?,
    val fifteenth: Any?,
    val sixteenth: Any?,
    val seventeenth: Any?,
    val eighteenth: Any?,
)
