package diff

/**
 * An item of a diffed list.
 */
open class DiffItem
