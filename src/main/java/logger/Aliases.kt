/*
 * Points the logger package's level and registry names at the logging package's types.
 */
package logger

typealias LogLevel = logging.LogLevel

typealias Loggers = logging.LogRegistry
