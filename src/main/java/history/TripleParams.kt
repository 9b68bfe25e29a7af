package history

/** Three providers for a factory; [kind] picks the factory. */
class TripleParams(val first: Any?, val second: Any?, val third: Any?, val kind: Int)
