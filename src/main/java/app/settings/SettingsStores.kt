package app.settings

import app.dispatch3.BriveVelStore
import common.AccountStore
import sharedlinks.SharedLinksController

/** The signed-in account's data that the data controls screen reads; none while nobody is signed in. */
class AccountDataStore : AccountStore

/** The data controls settings (the screen graph's data controls repository). */
class DataControlsStore : BriveVelStore

/** The user's shared links that the shared links screen lists; none are loaded yet. */
class SharedLinksStore : SharedLinksController
