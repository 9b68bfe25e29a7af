// Stands in for Compose runtime's Composer.defaultsInvalid, called as a function.
package runtime

import androidx.compose.runtime.Composer

/** Composer.defaultsInvalid. */
fun Composer.defaultsInvalid(): Boolean = defaultsInvalid
