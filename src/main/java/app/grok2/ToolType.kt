package app.grok2

/** The kind of tool a chat answer used, under the name the web search card uses. */
typealias ToolType = chat.ToolKind
