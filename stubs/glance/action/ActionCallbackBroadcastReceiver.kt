// Stands in for Glance's internal ActionCallbackBroadcastReceiver: its companion (a), which the widget's request worker reads.
package glance.action

object ActionCallbackBroadcastReceiver {
    @JvmField
    val a: Any = Any()
}
