// Stands in for essenty's simple InstanceKeeper instance (a value kept across configuration changes) under its renamed name.
package H9

import com.arkivanov.essenty.instancekeeper.InstanceKeeper

class d_2(@JvmField val a: Any?) : InstanceKeeper.Instance
