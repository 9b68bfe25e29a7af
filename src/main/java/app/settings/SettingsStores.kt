package app.settings

import app.brivevel.UserSettingsStore
import app.dispatch3.BriveVelStore
import app.dispatch3.SoftDeleteHolder
import app.grok.settings.UserSettings
import common.AccountStore
import sharedlinks.SharedLinksController

/**
 * The signed-in account that the data controls screen acts on: deleting all its conversations and the
 * account itself go through [softDelete]'s clients.
 */
class AccountDataStore(val softDelete: SoftDeleteHolder) : AccountStore

/**
 * The data controls settings (the screen graph's data controls repository): the user's switches,
 * all off until they are saved, as the data controls screen's view model reads and saves them.
 */
class DataControlsStore : BriveVelStore, UserSettingsStore {
    /** The saved switches. */
    @Volatile
    var settings = UserSettings(false, false, false, false)
        private set

    override suspend fun load(): UserSettings = settings

    override suspend fun save(settings: UserSettings) {
        this.settings = settings
    }
}

/** The user's shared links that the shared links screen lists; none are loaded yet. */
class SharedLinksStore : SharedLinksController
