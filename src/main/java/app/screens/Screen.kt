package app.screens

/** Screens the conversation can open on its host. */
enum class Screen { Toolbar, Attachment, Settings, History }
