package app.effects

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui5.UiHelpers

/** The input field's frame in the sheets: [modifier] clipped to rounded corners with a thin border. */
fun UiHelpers.Companion.inputModifier(modifier: Modifier): Modifier {
    val shape = RoundedCornerShape(12.dp)
    return modifier.clip(shape).border(1.dp, Color.Gray.copy(alpha = 0.4f), shape)
}

/** The upgrade banner called as a composable: the compiled-form [UiHelpers.UpgradeBanner] in this composition. */
@Composable
fun UiHelpers.Companion.UpgradeBanner(modifier: Modifier, onUpgradeClick: () -> Unit) {
    UpgradeBanner(0, modifier, onUpgradeClick, currentComposer)
}
