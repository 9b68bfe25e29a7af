@file:JvmName("RefreshRotationIndicator")

package app.ui4

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.backanim.ContentLauncher
import composebridge.runComposable

/*
 * The controls that FlaggedCallbackLambda restarts: each takes a flag, a callback and a modifier,
 * and in compiled form (changed flags first, the flag last) opens a restart group, draws, and
 * leaves FlaggedCallbackLambda with its variant on the group's scope. Java names this file's
 * facade RefreshRotationIndicator (variant 0, [Indicator]).
 */

/** [RefreshRotationIndicator] in compiled form: spinning while [refreshing]; a tap calls [onClick]. Variant 0. */
fun Indicator(changed: Int, modifier: Modifier, onClick: () -> Unit, composer: Composer, refreshing: Boolean) =
    flaggedControl(composer, 1712398345, refreshing, onClick, modifier, changed, 0) {
        RefreshRotationIndicator(refreshing, onClick, modifier)
    }

/**
 * Opens a restart group of [key] in [composer], draws [content] in it, and leaves
 * [FlaggedCallbackLambda] [variant] over [flag], [onClick], [modifier] and [changed] as its restart.
 */
fun flaggedControl(
    composer: Composer,
    key: Int,
    flag: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    changed: Int,
    variant: Int,
    content: @Composable () -> Unit,
) {
    composer.startRestartGroup(key)
    runComposable(composer, content)
    composer.endRestartGroup()?.updateScope(
        ContentLauncher.restartBlock(FlaggedCallbackLambda(flag, onClick, modifier, changed, variant)),
    )
}

/** A switch that shows [checked]; flipping it calls [onClick] (the owner flips the flag). */
@Composable
fun FlaggedToggle(checked: Boolean, onClick: () -> Unit, modifier: Modifier) {
    Switch(checked = checked, onCheckedChange = { onClick() }, modifier = modifier)
}

/** An icon button showing [icon], tappable while [enabled]; a tap calls [onClick]. */
@Composable
fun FlaggedButton(enabled: Boolean, onClick: () -> Unit, modifier: Modifier, icon: ImageVector) {
    IconButton(onClick = onClick, modifier = modifier, enabled = enabled) { Icon(icon, contentDescription = null) }
}

/** A full-width row ending in a switch that shows [checked]; flipping it calls [onClick]. */
@Composable
fun FlaggedSwitchRow(checked: Boolean, onClick: () -> Unit, modifier: Modifier) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Spacer(Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = { onClick() })
    }
}
