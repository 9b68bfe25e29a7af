// Stands in for kotlinx.serialization's string helpers (kotlinx.serialization.json.internal.StringOpsKt) under a renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package Jh

import kotlinx.serialization.json.internal.printQuoted

object J_2 {
    /** Appends [value] to [builder] as a quoted, escaped JSON string. */
    @JvmStatic fun a(value: String, builder: StringBuilder) = builder.printQuoted(value)
}
