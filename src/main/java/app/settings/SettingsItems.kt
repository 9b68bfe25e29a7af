/*
 * Provides row and button content lambdas for a settings entry whose text depends on isUpgrade.
 * Kind 0 builds a row with a fixed title, a subtitle chosen by isUpgrade and the shared row icon,
 * and also passes isUpgrade on to the row. Any other kind shows a text label chosen by isUpgrade,
 * drawn in the typography's button style and the palette's accent colour. Both kinds skip when the
 * composer is skipping and the change bits allow it.
 */
package app.settings

import com.google.android.gms.internal.measurement.ResourceStrings
import helpers.GroupedCalls
import kit.UiKit
import kit.buttonLabel
import layout.RowLayoutScope
import rows.SettingsRowContent
import runtime.Composer
import runtime.ComposerImpl
import textui.TextViews

// Kind 0: settings row content with title and subtitle; otherwise: text button label.
internal class SettingsItems(
    private val isUpgrade: Boolean,
    private val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as RowLayoutScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips only when the bits under 0x11 equal 16, meaning bit 16 is set and bit 1 is
                // clear. Example: changed 16 may skip, while changed 17 always runs.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = ResourceStrings.string(composer, 2131821100)
                    // Only the subtitle varies with isUpgrade. The title string lookup is the same
                    // in both cases.
                    val subtitle = ResourceStrings.string(composer, if (isUpgrade) 2131821101 else 2131821093)
                    val icon = SettingsSingletons.rowIcon
                    SettingsRowContent.titleAndSubtitle(title, null, subtitle, isUpgrade, icon, null, null, composer, 24576, 98)
                }
                Unit
            }

            else -> {
                p1 as RowLayoutScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label = if (isUpgrade) {
                        val impl = composer as ComposerImpl
                        // Each label lookup has its own group key, so flipping isUpgrade replaces
                        // the group instead of reusing the other branch's slots.
                        GroupedCalls.stringResourceInGroup(impl, 1476698992, 2131821113, impl, false)
                    } else {
                        val impl = composer as ComposerImpl
                        GroupedCalls.stringResourceInGroup(impl, 1476793232, 2131821114, impl, false)
                    }
                    val style = UiKit.typography(composer).buttonLabel
                    TextViews.text(
                        label,
                        null,
                        UiKit.colorPalette(composer).accent,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        0,
                        0,
                        131066
                    )
                }
                Unit
            }
        }
    }
}
