// Stands in for decompose's Value.value under a renamed accessor.
package D9

import com.arkivanov.decompose.value.Value

/** The current value. */
fun <T : Any> Value<T>.L(): T = value
