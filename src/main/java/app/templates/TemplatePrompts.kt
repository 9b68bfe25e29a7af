package app.templates

/** The prompt templates offered on the feed, as the feed state holds them. */
typealias TemplatePrompts = app.prompt.PromptTemplates
