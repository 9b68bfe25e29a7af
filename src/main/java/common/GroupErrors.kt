package common

import androidx.compose.runtime.Composer

/** Errors of code in compiled-Compose form. */
object GroupErrors {
    /** The error thrown when content of group [key] is in a state no branch handles. */
    @JvmStatic
    fun unexpected(key: Int, composer: Composer, inserting: Boolean): Throwable =
        NoWhenBranchMatchedException("Unexpected state in group $key")
}
