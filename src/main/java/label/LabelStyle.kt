package label

import androidx.compose.ui.graphics.vector.ImageVector

/** An icon of the app's design system (a label's leading mark, a badge's icon): its vector image. */
class LabelStyle(val image: ImageVector)
