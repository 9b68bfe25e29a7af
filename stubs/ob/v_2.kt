// Stands in for a merged class of static helpers (Guava lenientFormat, MoreExecutors.directExecutor).
package ob

import com.google.common.base.Strings
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executor

object v_2 {
    /** Strings.lenientFormat(template, args). */
    @JvmStatic
    fun Z(template: String?, vararg args: Any?): String = Strings.lenientFormat(template, *args)

    /** MoreExecutors.directExecutor(): runs each task on the calling thread. */
    @JvmStatic
    fun u(): Executor = MoreExecutors.directExecutor()
}
