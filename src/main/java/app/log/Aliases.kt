/*
 * Gives the logging library's level, registry and writer types names in this package.
 */
package app.log

typealias LogLevel = logging.LogLevel

typealias LogRegistry = logging.LogRegistry

typealias LogSink = logging.LogWriter

typealias Loggers = logging.LogRegistry
