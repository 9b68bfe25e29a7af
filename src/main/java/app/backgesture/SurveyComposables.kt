/*
 * Composable helpers for the prompt screen that tie keyboard visibility to editing and focus, lay
 * out content, and render the input-mode label. The effect helpers collect keyboard visibility as
 * state and relaunch a LaunchedEffect when it changes, passing the work to effect objects that
 * serve as the launched block. Colors and typography come from composition locals and, when those
 * are absent, are built for the current theme variant.
 */
package app.backgesture

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.N1_2
import com.google.android.gms.internal.play_billing.s0_2
import flows.collectState
import inputmode.DefaultInputMode
import inputmode.EditInputMode
import inputmode.InputMode
import inputmode.ReferenceInputMode
import keyboard.keyboardVisibility
import style.ThemeBrush
import text.EmphasisText
import theme.ColorSchemeKeys
import typography.ThemeVariantKeys
import typography.TypographyKeys

/**
 * A top-to-bottom gradient from transparent to half-opaque black, built once when the file loads.
 */
val defaultBackground: Brush =
    Brush.verticalGradient(
        N1_2.z0(Color.Transparent, Color.Black.copy(alpha = 0.5f)),
    )

@Composable
fun showTextEditor(
    text: String?,
    onEditCanceled: () -> Unit,
) {
    // The running effect reads the latest callback through this state, so a new callback alone
    // does not relaunch it.
    val currentOnEditCanceled = rememberUpdatedState(onEditCanceled)
    // Keying on text drops the collected state and the effect when the text changes, so each text
    // gets a fresh effect.
    key(text) {
        val visibility = collectState(keyboardVisibility())
        LaunchedEffect(visibility.value, EditCancelEffect(text, visibility, currentOnEditCanceled))
    }
}

@Composable
fun renderContainer(
    mode: Int,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(4.dp),
        verticalArrangement = if (mode == 1) Arrangement.Center else Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        content()
    }
}

@Composable
fun toggleVisibility(
    isActive: Boolean,
) {
    val visibility = collectState(keyboardVisibility())
    val focusManager = LocalFocusManager.current
    // Only keyboard visibility is a key, so a change to isActive alone keeps the block built with
    // the earlier value until visibility changes.
    LaunchedEffect(visibility.value, VisibilityEffect(isActive, focusManager, visibility))
}

@Composable
fun renderEditorModeToggle(
    isActive: Boolean,
    mode: InputMode?,
    clearTemporaryInputMode: () -> Unit,
) {
    val currentClearTemporaryInputMode = rememberUpdatedState(clearTemporaryInputMode)
    val visibility = collectState(keyboardVisibility())
    val focusManager = LocalFocusManager.current
    // Keyed on visibility and mode, and isActive alone does not relaunch the block. The clear
    // callback is still read as updated state.
    LaunchedEffect(
        visibility.value,
        mode,
        InputModeEffect(isActive, focusManager, mode, visibility, currentClearTemporaryInputMode),
    )
}

@Composable
fun renderPromptLabel(
    mode: InputMode?,
    isActive: Boolean,
) {
    if (mode == null) {
        return
    }
    // Each mode yields a label and an emphasis flag. An inactive edit mode gets its own emphasized
    // label, an active one picks a plain label by target kind ordinal, and reference mode is
    // emphasized only when its reference is null.
    val (label, isModification) = when (mode) {
        is DefaultInputMode -> G1_2.b0(currentComposer, 2131820918) to false
        is EditInputMode -> {
            if (!isActive) {
                G1_2.b0(currentComposer, 2131820923) to true
            } else {
                when (mode.target.kind.ordinal) {
                    0 -> G1_2.b0(currentComposer, 2131820924) to false
                    1 -> G1_2.b0(currentComposer, 2131820925) to false
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        is ReferenceInputMode -> G1_2.b0(currentComposer, 2131820913) to (mode.reference == null)
    }
    // Without a locally provided scheme, build one for the current theme variant.
    val colors = ColorSchemeKeys.localScheme.current
        ?: ColorSchemeKeys.localProvider.current.create(ThemeVariantKeys.local.current ?: s0_2.E())
    renderText(label, colors.secondaryText, isModification)
}

@Composable
fun renderText(
    text: String,
    color: Color,
    highlighted: Boolean,
) {
    // Emphasized text goes through EmphasisText and plain text through a center-aligned Text, and
    // both use the label style.
    if (highlighted) {
        val styles = TypographyKeys.localStyles.current
            ?: TypographyKeys.localProvider.current.create(ThemeVariantKeys.local.current ?: s0_2.E())
        EmphasisText(text, color, styles.label, 3, null, 0L, false, 0L)
    } else {
        val styles = TypographyKeys.localStyles.current
            ?: TypographyKeys.localProvider.current.create(ThemeVariantKeys.local.current ?: s0_2.E())
        Text(
            text = text,
            color = color,
            textAlign = TextAlign.Center,
            style = styles.label,
        )
    }
}

@Composable
fun createThemeBrush(): ThemeBrush {
    val colors = ColorSchemeKeys.localScheme.current
        ?: ColorSchemeKeys.localProvider.current.create(ThemeVariantKeys.local.current ?: s0_2.E())
    // The brush uses the scheme's overlay color at 0.75 alpha.
    return ThemeBrush(colors.overlay.copy(alpha = 0.75f))
}

/**
 * Not composable itself. It returns a lambda instance under a fixed key with tracking on, whose
 * body is BoxContent for this mode with 0f.
 */
fun createBoxContent(mode: Int): ComposableLambda =
    composableLambdaInstance(
        -605835591,
        true,
        BoxContent(mode, 0f),
    )
