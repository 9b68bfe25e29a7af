package app.ui.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Sizes of pill buttons. */
enum class ButtonSize { Small, Medium, Large }

/** Look of a pill button: paddings with and without an icon, text size in sp, icon modifier, color. */
data class ActionRequirementUiState(
    val contentPadding: PaddingValues,
    val iconPadding: PaddingValues,
    val textSizeSp: Int,
    val iconModifier: Modifier,
    val color: Color,
)
