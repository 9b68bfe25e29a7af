/*
 * Builds composable content lambdas for the customize entry points: two app bar actions, an icon
 * button and a sheet body. Each function takes a click callback and returns a scoped lambda that
 * the caller places into its own row, column or animated-visibility slot, so nothing here holds
 * state.
 */
package app.grok.customize

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.grok.settings.sheet.CustomizeSheetBody
import app.grok.ui.SheetBottomSpacer
import app.grok.ui.icons.CustomizeButtonIcon
import app.horizon.appbar.HorizonAppBarAction
import app.horizon.style.HorizonActionStyle

internal fun CustomizeAppBarContent(
    onAction: () -> Unit,
): @Composable RowScope.() -> Unit = {
    HorizonAppBarAction(
        text = stringResource(2131821174),
        onClick = onAction,
    )
}

/**
 * Same label and callback as CustomizeAppBarContent, differing only in the Accent action style.
 */
internal fun CustomizeAppBarAccentContent(
    onAction: () -> Unit,
): @Composable RowScope.() -> Unit = {
    val text = stringResource(2131821174)
    HorizonAppBarAction(
        modifier = Modifier,
        text = text,
        style = HorizonActionStyle.Accent,
        onClick = onAction,
    )
}

internal fun CustomizeButtonContent(
    onClick: () -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    IconButton(
        onClick = onClick,
        content = CustomizeButtonIcon,
    )
}

/**
 * SheetBottomSpacer is emitted after the body, so it sits last in the column.
 */
internal fun CustomizeSheetContent(
    onClick: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    CustomizeSheetBody(
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick,
    )
    SheetBottomSpacer()
}
