package app.grok.chat.searchsuggestions

/**
 * The kind of a chat search suggestion (serial name ai.x.grok.chat.searchsuggestions.SuggestionType),
 * stored with the conversation's state. Its constants are not known: no file names one.
 */
enum class SuggestionType
