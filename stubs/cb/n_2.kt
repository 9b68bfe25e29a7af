// Stands in for Play services' whenAll listener under its renamed name: completes [result] once all [count] tasks are done.
package cb

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import java.util.concurrent.ExecutionException

class n_2(private val count: Int, private val result: t_2) : OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener {
    private val lock = Any()
    private var succeeded = 0
    private var failed = 0
    private var canceled = 0
    private var lastException: Exception? = null

    override fun onSuccess(value: Any?) = synchronized(lock) { succeeded++; check() }
    override fun onFailure(exception: Exception) = synchronized(lock) { failed++; lastException = exception; check() }
    override fun onCanceled() = synchronized(lock) { canceled++; check() }

    private fun check() {
        if (succeeded + failed + canceled != count) return
        when {
            lastException != null -> result.n(ExecutionException("$failed out of $count underlying tasks failed", lastException))
            canceled > 0 -> result.q()
            else -> result.o(null)
        }
    }
}
