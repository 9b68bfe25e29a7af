package com.x.logger

/**
 * An error that is logged and reported but does not stop the app. The message is usually built by
 * LogRegistry.formatMessage(tag, message).
 */
class NonFatalError(
    message: String,
    cause: Throwable?,
    val attributes: Map<String, String>?,
) : Exception(message, cause)
