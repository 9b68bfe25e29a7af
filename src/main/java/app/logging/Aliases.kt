/*
 * Names logging library types in this package; LogStringFormatter names the conversation id type.
 */
package app.logging

typealias LogLevel = logging.LogLevel

typealias LogRegistry = logging.LogRegistry

typealias Logger = logging.LogWriter

typealias Logger2 = logging.LogWriter

typealias LogStringFormatter = conversation.ConversationId
