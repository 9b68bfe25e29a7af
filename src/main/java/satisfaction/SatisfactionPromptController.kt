package satisfaction

import di.MediaLogger

/** Decides when the satisfaction prompt is shown on the current activity; provides itself. */
class SatisfactionPromptController(
    val activityOwner: Any?,
    val analytics: Any?,
    val featureConfigRepository: Any?,
    val activityProvider: Any?,
    val satisfactionStore: Any?,
    val coroutineScope: Any?,
) : MediaLogger {
    override fun get(): Any = this
}
