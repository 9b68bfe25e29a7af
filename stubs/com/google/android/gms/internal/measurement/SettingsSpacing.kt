// Stands in for the settings screen's spacers, kept in a merged class of static helpers (sizes not revealed by callers).
package com.google.android.gms.internal.measurement

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable

object SettingsSpacing {
    /** Space between two sections of the settings column. */
    @JvmStatic
    fun sectionSpacer(composer: Composer, changed: Int) = runComposable(composer) { Spacer(Modifier.height(24.dp)) }

    /** Space between two items of a section. */
    @JvmStatic
    fun itemSpacer(composer: Composer, changed: Int) = runComposable(composer) { Spacer(Modifier.height(16.dp)) }

    /** A thin line between two groups. */
    @JvmStatic
    fun groupDivider(composer: Composer, changed: Int) = runComposable(composer) {
        HorizontalDivider(Modifier.padding(vertical = 16.dp))
    }

    /** Space above the footer. */
    @JvmStatic
    fun footerSpacer(composer: Composer, changed: Int) = runComposable(composer) { Spacer(Modifier.height(32.dp)) }

    /** Space below the footer, at the end of the column. */
    @JvmStatic
    fun bottomSpacer(composer: Composer, changed: Int) = runComposable(composer) { Spacer(Modifier.height(32.dp)) }
}
