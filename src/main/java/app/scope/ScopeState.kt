package app.scope

/** The enter/exit transition of animated content. */
interface ScopeState
