package app.handlers

/** The app graph's module of handlers; [kind] is the variant the graph was built with. */
class HandlerSet(val kind: Int)
