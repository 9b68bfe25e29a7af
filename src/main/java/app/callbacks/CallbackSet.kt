package app.callbacks

/** An app graph module of callbacks; [kind] is the variant the graph was built with. */
class CallbackSet(val kind: Int)
