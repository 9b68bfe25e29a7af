@file:JvmName("PhotoPickerScreens")
@file:JvmMultifileClass

package app.photopicker.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui4.FlaggedButton
import app.ui4.FlaggedToggle
import app.ui4.flaggedControl

/** The photo picker's switch in compiled form: it shows [checked]; flipping it calls [onClick]. Restart: app.ui4.FlaggedCallbackLambda variant 7. */
fun PickerToggle(changed: Int, modifier: Modifier, onClick: () -> Unit, composer: Composer, checked: Boolean) =
    flaggedControl(composer, 436126790, checked, onClick, modifier, changed, 7) { FlaggedToggle(checked, onClick, modifier) }

/** The photo picker's add button in compiled form, tappable while [enabled]; a tap calls [onClick]. Restart: variant 8. */
fun PickerButton(changed: Int, modifier: Modifier, onClick: () -> Unit, composer: Composer, enabled: Boolean) =
    flaggedControl(composer, -926350153, enabled, onClick, modifier, changed, 8) {
        FlaggedButton(enabled, onClick, modifier, Icons.Filled.Add)
    }
