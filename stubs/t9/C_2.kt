// Stands in for decompose's default predictive back parameters lambda (no predictive back gesture).
package t9

object C_2 {
    /** predictiveBackParams = { null }: no child gets a predictive back animation. */
    @JvmField
    val x: Function1<Any?, Any?> = { null }
}
