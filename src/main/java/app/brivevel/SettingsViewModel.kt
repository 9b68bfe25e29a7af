package app.brivevel

import app.grok.settings.UserSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

/** Where the data-control switches are read from and written to. */
interface UserSettingsStore {
    suspend fun load(): UserSettings

    suspend fun save(settings: UserSettings)
}

/**
 * Holds the data-control switches; edits are shown at once and saved by the debounced updater.
 */
internal class SettingsViewModel(private val store: UserSettingsStore) {
    private val settings = MutableStateFlow<UserSettings?>(null)

    /** The switches, null until the first load. */
    val userSettingsFlow: StateFlow<UserSettings?> get() = settings

    /** Reads the stored switches. */
    suspend fun loadInitialSettings() {
        settings.value = store.load()
    }

    /** Shows [value] at once; it is saved once the edits settle. */
    fun onSettingsChanged(value: UserSettings) {
        settings.value = value
    }

    /** Saves [next] when it differs from [previous], and returns it as the new saved value. */
    suspend fun updateSettings(previous: UserSettings, next: UserSettings): UserSettings {
        if (next != previous) store.save(next)
        return next
    }
}

/** The settings values of [source]; kind 0 skips the null that stands for "not loaded yet". */
internal class SettingsLambda(
    private val source: Flow<UserSettings?>,
    private val kind: Int,
) : Flow<UserSettings> {
    override suspend fun collect(collector: FlowCollector<UserSettings>) = source.filterNotNull().collect(collector)
}
