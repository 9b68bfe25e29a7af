package effects

/** The handler of a screen's one-shot effects (a cell that was shown, for one). */
typealias EffectsHandler = (Any?) -> Unit
