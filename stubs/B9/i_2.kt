// Stands in for dagger.internal.Preconditions under its renamed name.
package B9

object i_2 {
    /** dagger.internal.Preconditions.checkNotNullFromProvides: [value], or a NullPointerException with [message]. */
    @JvmStatic
    fun <T : Any> k(value: T?, message: String): T = dagger.internal.Preconditions.checkNotNull(value, message)!!
}
