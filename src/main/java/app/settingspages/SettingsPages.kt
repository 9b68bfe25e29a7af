package app.settingspages

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext
import app.brivevel.LambdaDispatcher
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.ui.compose.m3.LibrariesContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dispatch3.LicensesComponent
import app.dispatch3.SharedLinksComponent
import app.dispatch.ComposeLambdaHolder
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalUriHandler
import app.settings.SettingsPageScaffold

/** The settings stack's list pages (licences, shared links), which `ChildStackRenderer` draws. */
object SettingsPages {
    /**
     * The open-source licences page: back is its onBack; [listState] null keeps the page's own. The
     * libraries come from the bundled `aboutlibraries` metadata, read in the background by the
     * licence list's loader (kind 5 of brivevel's `LambdaDispatcher`), and show in the licence
     * library's list once read.
     */
    @Composable
    fun LicensesPage(component: LicensesComponent, modifier: Modifier, listState: LazyListState?) {
        val context = LocalContext.current
        val libs by produceState<Libs?>(null, context) {
            value = withContext(Dispatchers.IO) { LambdaDispatcher(5).invoke(context) as Libs }
        }
        SettingsPageScaffold("Licenses", component.onBack, modifier) {
            LibrariesContainer(libs, Modifier.fillMaxSize(), Modifier, listState ?: rememberLazyListState())
        }
    }

    /**
     * The shared links page: back is its callback without an event; its body is the first commit's
     * (kind 8 of ComposeLambdaHolder) over the component's screen state, and a link that the
     * component opens goes to the system's handler of its address.
     */
    @Composable
    fun SharedLinksPage(component: SharedLinksComponent, modifier: Modifier) {
        val uriHandler = LocalUriHandler.current
        val screen = remember(component) { mutableStateOf<Any?>(component.screen.value) }
        LaunchedEffect(component) { component.screen.collect { screen.value = it } }
        LaunchedEffect(component) { component.openedLinks.collect { uriHandler.openUri(it) } }
        SettingsPageScaffold("Shared links", component.callback as () -> Any?, modifier) {
            ComposeLambdaHolder(8, component, screen).invoke(PaddingValues(), currentComposer, 0)
        }
    }
}
