package app.ui.icon

import androidx.compose.ui.graphics.vector.ImageVector

/** The icon a pager page shows in its tab. */
class PageIcon(val image: ImageVector)
