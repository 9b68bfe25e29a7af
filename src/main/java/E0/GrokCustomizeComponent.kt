package E0

import B9.LogTag
import logging.LogLevel
import logging.LogRegistry

/**
 * Writes the customization settings' log lines under one tag.
 */
class GrokCustomizeComponent(val tag: LogTag) {
    fun log(message: String, error: Throwable? = null) {
        for (logger in LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }) {
            logger.log(tag.value, message, error)
        }
    }
}

/** Makes the customization log for a tag. */
fun interface GrokCustomizeComponentFactory {
    fun create(tag: LogTag): GrokCustomizeComponent
}
