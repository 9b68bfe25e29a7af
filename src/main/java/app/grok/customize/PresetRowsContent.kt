/*
 * Renders preset selections as a flowing set of cards inside a settings section. PresetSectionItem
 * wraps a FlowRow whose content comes from PresetRowsContent, which emits one PresetCard per
 * selection in list order. Card text comes from string resources for the fixed styles, and a click
 * passes the whole selection back through onPresetSelected.
 */
package app.grok.customize

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.grok.ui.settings.SettingsSection
import app.grok.ui.settings.SettingsSectionStyle

@OptIn(ExperimentalLayoutApi::class)
internal fun PresetRowsContent(
    items: List<PresetSelection>,
    onPresetSelected: (PresetSelection) -> Unit,
): @Composable FlowRowScope.() -> Unit = {
    for (item in items) {
        // Keying by id keeps each card's remembered click lambda tied to its preset when the list
        // reorders or changes.
        key(item.id) {
            val type = item.type
            val title = when (type) {
                is ResponseStyle.Custom -> stringResource(2131821058)
                is ResponseStyle.Concise -> stringResource(2131821056)
                is ResponseStyle.Formal -> stringResource(2131821060)
                is ResponseStyle.Socratic -> stringResource(2131821062)
                // Named styles carry their own title and description
                is ResponseStyle.Named -> type.title
            }
            val description = when (type) {
                is ResponseStyle.Custom -> stringResource(2131821057)
                is ResponseStyle.Concise -> stringResource(2131821055)
                is ResponseStyle.Formal -> stringResource(2131821059)
                is ResponseStyle.Socratic -> stringResource(2131821061)
                is ResponseStyle.Named -> type.description
            }
            // Remembered on both the callback and the item, so a new lambda is made only when
            // either changes.
            val onClick = remember(onPresetSelected, item) { { onPresetSelected(item) } }
            // weight(1f) gives every card on the same line an equal share of that line's width.
            PresetCard(
                title,
                description,
                item.isSelected,
                onClick,
                Modifier.weight(1f),
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
internal fun PresetSectionItem(
    items: List<PresetSelection>,
    onPresetSelected: (PresetSelection) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    SettingsSection(SettingsSectionStyle.Default) {
        FlowRow(content = PresetRowsContent(items, onPresetSelected))
    }
}
