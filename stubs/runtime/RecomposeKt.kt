// Stands in for Compose runtime's RecomposeScopeImpl file helpers (updateChangedFlags) under a renamed name.
package runtime

object RecomposeKt {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = z4.k_2.z(flags)
}
