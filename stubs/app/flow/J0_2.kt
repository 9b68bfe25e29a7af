// Stands in for kotlinx.coroutines.flow.SharingStarted's renamed companion values.
package app.flow

import kotlinx.coroutines.flow.SharingStarted

object J0_2 {
    @JvmField
    val a: SharingStarted = SharingStarted.Eagerly

    @JvmField
    val b: SharingStarted = SharingStarted.Lazily
}
