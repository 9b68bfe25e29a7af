package font

/**
 * A font style by its code (0 normal, 1 italic).
 */
typealias FontMatcher = androidx.compose.ui.text.font.FontStyle
