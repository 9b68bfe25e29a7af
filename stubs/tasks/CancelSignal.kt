// Stands in for Play services' CancellationToken under a renamed name (onCancel = onCanceledRequested).
package tasks

import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.OnTokenCanceledListener

typealias CancelSignal = CancellationToken

fun CancellationToken.onCancel(listener: Any): CancellationToken =
    onCanceledRequested(listener as OnTokenCanceledListener)
