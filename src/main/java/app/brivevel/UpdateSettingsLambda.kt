package app.brivevel

import app.grok.settings.UserSettings
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.reduce

internal class UpdateSettingsLambda(private val viewModel: SettingsViewModel) {
    // Debounces settings changes (the first one passes at once) and hands each new value
    // together with the previous one to updateSettings.
    @OptIn(FlowPreview::class)
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        // The flag starts true, so the first value passes immediately. The accumulator is whatever
        // updateSettings returned last, and reduce throws NoSuchElementException if the flow
        // completes without emitting.
        SettingsLambda(viewModel.userSettingsFlow, 0)
            .debounce(FlagToggleFunction(Ref.BooleanRef().apply { element = true }, 0) as (UserSettings) -> Duration)
            .reduce(viewModel::updateSettings)
    }
}
