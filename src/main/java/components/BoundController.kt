// A controller bound to the function that hands it its events, and the lookup of a component by name.
package components

/** Something that a screen drives. */
interface Controller

/** [controller] with the [binder] that it is driven through. */
class BoundController(val controller: Controller, val binder: kotlin.jvm.functions.Function2<*, *, *>)

/** Holds the components of a screen by name. */
fun interface ComponentOwner {
    fun component(name: String): Any?
}

object ComponentLookup {
    /** The component named [name] of [owner]; a missing one throws. */
    @JvmStatic
    fun find(owner: ComponentOwner, name: String): Any =
        owner.component(name) ?: throw IllegalStateException("No component $name")
}
