package app.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode

/** Whether this is drawn in a tool's preview rather than the running app. */
@Composable
fun isPreviewMode(): Boolean = LocalInspectionMode.current
