// Stands in for a library's background load task under a renamed name.
package loading

import android.content.Context
import java.util.concurrent.Callable

/** Loads [name] with [options] when run (on the executor that it is submitted to). */
class LoadCallable(
    private val context: Context,
    private val name: String,
    private val options: LoadOptions,
) : Callable<Any?> {
    override fun call(): Any? = options.load(context, name)
}
