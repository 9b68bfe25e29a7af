package app.grok.customize

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import grok.ui.theme.GrokTheme

/**
 * One response-style preset of the customize page: its title over its description in a rounded
 * card, outlined in the accent colour while it is the selected preset; a tap selects it.
 */
@Composable
internal fun PresetCard(
    title: String,
    description: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(12.dp)
    val border = if (isSelected) {
        BorderStroke(2.dp, GrokTheme.colors.accent)
    } else {
        BorderStroke(1.dp, GrokTheme.colors.border)
    }
    Column(
        modifier = modifier
            .padding(4.dp)
            .border(border, shape)
            .semantics { selected = isSelected }
            .clickable(role = Role.RadioButton, onClick = onClick)
            .padding(12.dp),
    ) {
        Text(text = title, color = GrokTheme.colors.textPrimary, fontWeight = FontWeight.SemiBold)
        Text(text = description, color = GrokTheme.colors.textSecondary)
    }
}

/** The title of a style that carries its own (the only such style is [UnknownPreset]). */
val ResponseStyle.Named.title: String get() = (this as UnknownPreset).title

/** The description of a style that carries its own. */
val ResponseStyle.Named.description: String get() = (this as UnknownPreset).description
