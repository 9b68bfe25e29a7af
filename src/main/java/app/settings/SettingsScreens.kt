package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import app.brivevel.InitialLoadLambda
import app.brivevel.UpdateSettingsLambda
import app.brivevel.UserSettingsStore
import app.brivevel.SettingsViewModel as DataControlsViewModel
import app.dispatch3.BriveVelComponent
import app.dispatch3.SoftDeleteAllConversationsRunner
import app.dispatch3.SoftDeleteHolder
import app.dispatch3.SoftDeleteUserRunner
import app.result.SoftDeleteResult
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.dispatch3.RecentlyDeletedComponent
import app.dispatch.ComposeLambdaHolder
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import mainsettings.MainSettingsComponent

/**
 * The settings stack's own screens that `ChildStackRenderer` draws: the main settings screen, the
 * data controls and the recently deleted conversations, each over its component.
 */
object SettingsScreens {
    /**
     * The main settings screen: back leaves settings (its callbacks' first slot); its rows open the
     * six pages that the callbacks' fifth to tenth slots push, in that order. The debug page's row
     * shows only where the customization component offers the environment override.
     */
    @Composable
    fun RootSettingsScreen(component: MainSettingsComponent, modifier: Modifier) {
        val callbacks = component.callbacks
        // One list that scrolls as a whole: the rows, the Customize editor and the customization section.
        SettingsPageScaffold("Settings", callbacks.first as () -> Any?, modifier.verticalScroll(rememberScrollState())) {
            SignInRow(component)
            val debug = component.customization.customizationState.collectAsState().value.isEnvironmentOverrideEnabled
            val pages = listOf(
                "Data controls" to callbacks.fifth, "Debug" to callbacks.sixth,
                "Licenses" to callbacks.seventh, "Recently deleted" to callbacks.eighth,
                "Shared links" to callbacks.ninth, "Profile" to callbacks.tenth,
            ).filter { it.first != "Debug" || debug }
            for ((title, open) in pages) {
                SettingsRow(title, open as () -> Any?)
            }
            app.grok.customize.CustomizeEntry(component.presets)
            CustomizationSection(component.customization)
        }
    }

    /**
     * The data controls screen: back is its callback without an event; its switches are the
     * store's settings, shown at once when changed and saved once the changes settle.
     */
    @Composable
    fun BriveVelScreen(component: BriveVelComponent, modifier: Modifier) {
        SettingsPageScaffold("Data controls", component.callback as () -> Any?, modifier) {
            val store = component.store as? UserSettingsStore
            if (store != null) DataControlsSwitches(store, component.context)
            (component.accountStore as? AccountDataStore)?.let { AccountDeletion(it.softDelete, component.context) }
        }
    }

    /**
     * The recently deleted conversations screen: back through its back callbacks; its body is the
     * first commit's (kind 4 of ComposeLambdaHolder) over the component's state, and hands the
     * component what the user asks for.
     */
    @Composable
    fun RecentlyDeletedScreen(component: RecentlyDeletedComponent, modifier: Modifier) {
        SettingsPageScaffold("Recently deleted", component.callbacks.onBack, modifier) {
            val state by component.state.collectAsState()
            val onAction = remember(component) { component::onAction }
            ComposeLambdaHolder(4, state, onAction).invoke(PaddingValues(), currentComposer, 0)
        }
    }
}

/** The data-control switches over a view model of [store]: loaded, and saved debounced, in [context]. */
@Composable
private fun DataControlsSwitches(store: UserSettingsStore, context: CoroutineContext) {
    val viewModel = remember(store) { DataControlsViewModel(store) }
    LaunchedEffect(viewModel) {
        val runContext = context.minusKey(Job)
        launch(runContext) { InitialLoadLambda(viewModel)() }
        launch(runContext) { UpdateSettingsLambda(viewModel)() }
    }
    val settings = viewModel.userSettingsFlow.collectAsState().value ?: return
    SwitchRow("Allow model training", settings.allowModelTraining) {
        viewModel.onSettingsChanged(settings.copy(allowModelTraining = it))
    }
    SwitchRow("Personalize with history", settings.personalizeWithHistory) {
        viewModel.onSettingsChanged(settings.copy(personalizeWithHistory = it))
    }
    SwitchRow("Personalize with memory", settings.personalizeWithMemory) {
        viewModel.onSettingsChanged(settings.copy(personalizeWithMemory = it))
    }
    SwitchRow("Share usage data", settings.shareUsageData) {
        viewModel.onSettingsChanged(settings.copy(shareUsageData = it))
    }
}

/**
 * Deleting all conversations and deleting the account: each row runs its soft-delete runner over [holder]'s
 * clients in [context], and the outcome is shown below them.
 */
@Composable
private fun AccountDeletion(holder: SoftDeleteHolder, context: CoroutineContext) {
    val scope = rememberCoroutineScope()
    var outcome by remember { mutableStateOf<SoftDeleteResult?>(null) }
    fun run(runner: suspend (CoroutineScope) -> Any?) {
        scope.launch(context.minusKey(Job)) { outcome = runner(this) as SoftDeleteResult }
    }
    SettingsRow("Delete all conversations") { run(SoftDeleteAllConversationsRunner(holder)) }
    SettingsRow("Delete account") { run(SoftDeleteUserRunner(holder)) }
    when (val result = outcome) {
        SoftDeleteResult.Deleted -> Text("Deleted", Modifier.padding(16.dp))
        is SoftDeleteResult.Failed -> Text("Couldn't delete: ${result.error.message}", Modifier.padding(16.dp))
        null -> {}
    }
}

/** A switch row: [title], and [onCheckedChange] with the new value. */
@Composable
private fun SwitchRow(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/** A settings screen: a back button ([onBack], when given) and [title] over [content]. */
@Composable
internal fun SettingsPageScaffold(
    title: String,
    onBack: (() -> Any?)?,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    Column(modifier) {
        if (onBack != null) {
            IconButton(onClick = { onBack() }) { Icon(Icons.Filled.ArrowBack, contentDescription = "Back") }
        }
        Text(title, Modifier.padding(16.dp))
        content()
    }
}

/** A row of a settings screen: [title], and [onClick] on a tap. */
@Composable
internal fun SettingsRow(title: String, onClick: () -> Any?) {
    Text(title, Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp))
}
