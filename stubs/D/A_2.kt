// Stands in for a merged class of the Compose compiler's outlined helpers under a renamed name (x: the else branch of an exhaustive when; e: the step between two remembered values).
package D

import androidx.compose.runtime.Composer

object A_2 {
    /**
     * The code the Compose compiler writes for the else branch of an exhaustive `when` in a
     * composable: an empty replace group under [key], then the exception that the caller throws.
     */
    @JvmStatic
    fun x(key: Int, composer: Composer, unused: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    /** Five strings joined (the compiler's outlined string concatenation). */
    @JvmStatic
    fun i(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): String =
        first + second + third + fourth + fifth

    /**
     * Ends the current replace group and starts the next one under [key], then reads its remembered
     * value (the compiler's outlined step between two remembered values of one call).
     */
    @JvmStatic
    fun e(key: Int, composer: Composer, unused: Boolean): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
