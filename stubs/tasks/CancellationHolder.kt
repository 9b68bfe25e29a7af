// Stands in for a holder of Play services' CancellationTokenSource.
package tasks

import com.google.android.gms.tasks.CancellationTokenSource

class CancellationHolder(@JvmField val source: CancellationTokenSource = CancellationTokenSource())
