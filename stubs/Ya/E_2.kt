// Stands in for the analytics SDK's feature-flags listener (Mixpanel, not served) under its renamed name.
package Ya

/** Told when the feature flags change. */
fun interface E_2 {
    fun onFlagsChanged()
}
