/*
 * Renders one of several sheet or banner bodies chosen by selector, passing the same content
 * callback into whatever the chosen body triggers. Selectors 0 and 1 hand off to the library and
 * location composables, selector 2 and the default build a heading, a 100 dp text field and a
 * submit button, and selector 3 shows an upgrade banner. The text-entry variants keep the typed
 * text in remembered state and hand that state to a SubmitTextAction, which is recreated only when
 * content changes.
 */
package app.effects

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.protobuf.l0_2
import app.buttons.Buttons
import app.design.DesignLocals
import app.design.DisplayMode
import app.design.DisplayModeLocals
import app.launchers.ClickHandler
import app.note.NoteSheetContent
import app.platform.PlatformLocals
import app.prompt.PromptSheetContent
import app.prompt.SubmitTextAction
import app.system.SystemTheme
import app.theme.AppTheme
import app.ui5.UiHelpers
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.n2_2

class SheetContentRenderer(
    private val content: (Any) -> Unit,
    private val selector: Int
) {

    @Composable
    operator fun invoke(scope: Any) {
        // selector is a constructor value, so one instance always takes the same branch across
        // recompositions.
        when (selector) {
            0 -> {
                MediaLibraryComposables.MediaLibraryRoute(content)
            }
            1 -> {
                ScreenComposables.CurrentLocationSection(content)
            }
            2 -> {
                val modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                Column(modifier) {
                    Text(
                        G1_2.b0(2131820852),
                        modifier = Modifier.padding(bottom = 8.dp),
                        style = AppTheme.typography().heading
                    )
                    n2_2.t()
                    // The typed text survives recompositions, and it starts empty each time this
                    // branch enters composition.
                    val searchText = remember { mutableStateOf("") }
                    l0_2.e(
                        searchText.value,
                        { searchText.value = it },
                        UiHelpers.inputModifier(Modifier.fillMaxWidth().height(100.dp)),
                        placeholder = PromptSheetContent.placeholder
                    )
                    n2_2.t()
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        Text(
                            G1_2.b0(2131820845),
                            modifier = Modifier.weight(1f),
                            color = AppTheme.colors().labelColor,
                            style = AppTheme.typography().label
                        )
                        // The action gets the state object rather than the current string, and
                        // remember(content) reuses it until a different content callback arrives.
                        val onSubmit = remember(content) { SubmitTextAction(0, content, searchText) }
                        Buttons.ActionButton(
                            onClick = onSubmit,
                            content = PromptSheetContent.submitLabel
                        )
                    }
                }
            }
            3 -> {
                // The handler is remembered per content callback, so the banner does not get a new
                // click lambda on every recomposition.
                val onUpgrade = remember(content) { ClickHandler(content, 10) }
                UiHelpers.UpgradeBanner(
                    Modifier.padding(top = 12.dp),
                    onUpgrade
                )
            }
            else -> {
                // Uses the same layout as selector 2, but the typography is resolved by hand, the
                // placeholder and label are the note ones, and the button is aligned to the end
                // instead of sharing a row with a label.
                val modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                Column(modifier) {
                    val title = G1_2.b0(2131820852)
                    // Typography comes from the local, else from the provider for the current display mode
                    val typography = DesignLocals.typography.current ?: run {
                        val provider = DesignLocals.typographyProvider.current
                        // With no display mode provided, inspection mode forces STANDARD, and
                        // otherwise a dark system theme picks LIGHTS_OUT and a light one picks
                        // STANDARD. For example, a device in dark mode, outside inspection and
                        // with no local set, resolves to provider.resolve(LIGHTS_OUT).
                        val displayMode = DisplayModeLocals.mode.current
                            ?: if (PlatformLocals.inspectionMode.current) {
                                DisplayMode.STANDARD
                            } else if (SystemTheme.isDarkMode()) {
                                DisplayMode.LIGHTS_OUT
                            } else {
                                DisplayMode.STANDARD
                            }
                        provider.resolve(displayMode)
                    }
                    Text(
                        title,
                        modifier = Modifier.padding(bottom = 8.dp),
                        style = typography.heading
                    )
                    n2_2.y()
                    val searchText = remember { mutableStateOf("") }
                    l0_2.e(
                        searchText.value,
                        { searchText.value = it },
                        UiHelpers.inputModifier(Modifier.fillMaxWidth().height(100.dp)),
                        placeholder = NoteSheetContent.placeholder
                    )
                    n2_2.y()
                    // Built like the action in selector 2, but with 4 as its first argument.
                    val onSubmit = remember(content) { SubmitTextAction(4, content, searchText) }
                    Buttons.ActionButton(
                        onClick = onSubmit,
                        modifier = Modifier.align(Alignment.End),
                        content = NoteSheetContent.submitLabel
                    )
                }
            }
        }
    }
}
