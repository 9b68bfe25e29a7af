// Stands in for the Kotlin runtime's exhaustive-when failure (NoWhenBranchMatchedException) under a renamed name.
package branching

import androidx.compose.runtime.Composer

object Branches {
    /** The exception a `when` over a sealed type throws for a value none of its branches takes. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun unexpectedBranch(key: Int, composer: Composer, flag: Boolean): Throwable = NoWhenBranchMatchedException()
}
