/*
 * Runs UpdateSettingsLambda over a SettingsViewModel on Dispatchers.Default while two setting
 * changes arrive 50 ms apart. After 900 ms more it expects the store to have saved only the second
 * change.
 */
package app.brivevel

import app.grok.settings.UserSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Switch edits that follow each other quickly are saved once, as the last value. */
class UpdateSettingsLambdaTest {
    @Test
    fun savesOnlyTheSettledValue() = runBlocking {
        val saved = mutableListOf<UserSettings>()
        val loaded = UserSettings(false, false, false, false)
        val store = object : UserSettingsStore {
            override suspend fun load() = loaded
            override suspend fun save(settings: UserSettings) {
                saved += settings
            }
        }
        val viewModel = SettingsViewModel(store)
        // It is launched on Default so that its waits do not hold runBlocking's thread, which
        // sends the changes; it is cancelled once the test has waited.
        val job = launch(Dispatchers.Default) { UpdateSettingsLambda(viewModel)() }
        viewModel.loadInitialSettings()
        delay(100)
        viewModel.onSettingsChanged(loaded.copy(allowModelTraining = true))
        delay(50)
        viewModel.onSettingsChanged(loaded.copy(allowModelTraining = true, shareUsageData = true))
        // 900 ms is the time allowed for the settled value to be saved before the job is
        // cancelled.
        delay(900)
        job.cancel()
        // The first change was superseded after 50 ms, so it must not appear among the saved
        // values.
        assertEquals(listOf(loaded.copy(allowModelTraining = true, shareUsageData = true)), saved)
    }
}
