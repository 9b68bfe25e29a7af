package app.settingspages

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dispatch3.LicensesComponent
import app.dispatch3.SharedLinksComponent
import app.settings.SettingsPageScaffold

/** The settings stack's list pages (licences, shared links), which `ChildStackRenderer` draws. */
object SettingsPages {
    /** The open-source licences page: back is its onBack; [listState] null keeps the page's own. */
    @Composable
    fun LicensesPage(component: LicensesComponent, modifier: Modifier, listState: LazyListState?) {
        SettingsPageScaffold("Licenses", component.onBack, modifier) {}
    }

    /** The shared links page: back is its callback without an event. */
    @Composable
    fun SharedLinksPage(component: SharedLinksComponent, modifier: Modifier) {
        SettingsPageScaffold("Shared links", component.callback as () -> Any?, modifier) {}
    }
}
