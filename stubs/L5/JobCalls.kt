// Stands in for kotlinx.coroutines' Job.cancel(cause) under its renamed member name, reached by merged lambdas through this package.
package L5

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/** cancel(cause) */
fun Job.a(cause: CancellationException?) = cancel(cause)
