package element

/**
 * A modifier element that takes part in layout.
 */
interface LayoutElement
