package params

/**
 * Scope of building work input data from a keyed value.
 */
open class ParamsHolder
