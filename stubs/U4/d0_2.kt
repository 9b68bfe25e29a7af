// Stands in for a renamed merged function class: a captured function and the case [b] it is called for.
package U4

/** [a] called with its arguments; [b] is the merged class's case. */
class d0_2(@JvmField val a: Any?, @JvmField val b: Int) : Function0<Any?> {
    override fun invoke(): Any? = (a as Function0<*>).invoke()
}
