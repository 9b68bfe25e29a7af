package app.widget.update

/**
 * An index paired with a second index source (app.ui's pair helpers).
 */
class LazyIndexSource(@JvmField val index: Int)
