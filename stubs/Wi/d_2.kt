// Stands in for Timber's forest under its renamed name.
package Wi

import timber.log.Timber

object d_2 {
    /** Timber.treeCount. */
    @JvmStatic
    fun d(): Int = Timber.treeCount

    /** Timber.v(t, message). */
    @JvmStatic
    fun e(t: Throwable?, message: String) = Timber.v(t, message)
}
