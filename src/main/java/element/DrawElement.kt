package element

/**
 * A modifier element that draws.
 */
interface DrawElement
