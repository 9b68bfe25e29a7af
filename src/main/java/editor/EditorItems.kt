package editor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The image editor's list: which of its two modes are on. */
data class ListState(val primary: EditorMode? = null, val secondary: EditorMode? = null)

/** One editor mode (editing an image, or looking at a generated result) and whether it is on. */
data class EditorMode(val name: String, val enabled: Boolean)

/** The editor list's spacing. */
object EditorDefaults {
    val value: Dp = 16.dp
}

/**
 * The image editor's list items, as LazyColumn item contents: the preview grid first, then the
 * edit mode's controls or the result mode's rows (see StateUpdater kind 11). Each item is a
 * titled section, tagged "editor_<name>" for tests.
 */
object EditorItems {
    private fun section(name: String, title: String): @Composable LazyItemScope.() -> Unit = {
        Text(
            title,
            Modifier.fillMaxWidth().padding(horizontal = EditorDefaults.value, vertical = 8.dp).testTag("editor_$name"),
        )
    }

    @JvmField
    val imagePreviewGrid: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().aspectRatio(1f).testTag("editor_preview_grid"), contentAlignment = Alignment.Center) {
            Text("Preview")
        }
    }

    @JvmField val zoomControlLabel = section("zoom", "Zoom")
    @JvmField val statusFilterChips = section("status_filters", "Status")
    @JvmField val imageEditControls = section("edit_controls", "Edit")
    @JvmField val imageEditActionButtons = section("edit_actions", "Actions")
    @JvmField val imageEditBottomPanel = section("edit_panel", "Options")
    @JvmField val imageResultPreview = section("result_preview", "Result")
    @JvmField val imageActionRow = section("result_actions", "Actions")
    @JvmField val imageSourceRow = section("source", "Source")
    @JvmField val imageEditSection = section("edit_section", "Edit image")

    @JvmField
    val errorMessage: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider()
        Text("Something went wrong", Modifier.padding(EditorDefaults.value).testTag("editor_error"))
    }

    @JvmField val saveImageButton = section("save", "Save image")
}
