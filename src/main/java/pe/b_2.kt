package pe

import logging.LogLevel
import logging.LogRegistry
import logging.LogWriter

/** The app's log writers, under the name that the camera action uses. */
object b_2 {
    @JvmField
    val a: MutableMap<String, LogWriter> = LogRegistry.loggers
}

/** The log levels, under the name that the camera action uses. */
typealias a = LogLevel
