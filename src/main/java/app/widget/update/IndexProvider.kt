package app.widget.update

/**
 * An index paired with a key provider or a first index source (app.ui's pair helpers).
 */
class IndexProvider(@JvmField val index: Int)
