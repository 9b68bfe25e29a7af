package chat

import analytics.Analytics
import preferences.UserPreferencesDataStoreFactory

/** Streams chat responses, keeping its settings in the preference stores of [storeFactory]. */
class ChatStreamer(
    val storeFactory: UserPreferencesDataStoreFactory,
    val analytics: Analytics,
)
