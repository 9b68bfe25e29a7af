package theme

import androidx.compose.material3.Typography

/**
 * The Material type scale that the app theme gives MaterialTheme, beside the app's own text styles
 * ([TypographyHolder]): what Material components below the theme read for their text.
 */
class TypographyScheme(@JvmField val material: Typography = Typography())
