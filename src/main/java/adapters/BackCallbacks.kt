package adapters

/** The callbacks of a settings page that can only go back. */
class BackCallbacks(val onBack: () -> Any?)
