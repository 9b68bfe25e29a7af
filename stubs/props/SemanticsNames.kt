// Stands in for Compose UI's SemanticsPropertyReceiver, SemanticsProperties keys and the delegated-property table under renamed names.
package props

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.reflect.KProperty

typealias ChatEvent = SemanticsPropertyReceiver

object PropertyKeys {
    /** The state description that `semantics { stateDescription = ... }` writes. */
    @JvmField
    val label: SemanticsPropertyKey<String> = SemanticsProperties.StateDescription
}

object PropertyDelegates {
    /** The compiled table of delegated semantics properties; nothing reads it past its load. */
    @JvmField
    val delegatedProperties: Array<KProperty<*>> = emptyArray()
}
