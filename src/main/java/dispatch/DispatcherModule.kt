package dispatch

import di.MediaLogger
import di.ValueHolder
import kotlinx.coroutines.Dispatchers

/** The app-wide coroutine dispatcher binding. */
object DispatcherModule {
    /** Background work runs on the default dispatcher. */
    val dispatcherProvider: MediaLogger = ValueHolder(Dispatchers.Default)
}
