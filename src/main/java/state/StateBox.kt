package state

/** A hosted child as its host's value holds it: [content] is the child's component. */
interface StateBox {
    val content: Any?
}
