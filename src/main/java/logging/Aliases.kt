/*
 * Gives LogRegistry five more names and LogWriter one, all interchangeable.
 */
package logging

typealias LogSink = LogWriter

typealias Logger = LogRegistry

typealias Loggers = LogRegistry

typealias Logging = LogRegistry

typealias Logs = LogRegistry

typealias LogWriters = LogRegistry
