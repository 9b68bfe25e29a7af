// Stands in for Compose foundation's MutableInteractionSource, as a class under a renamed name.
package interaction

import androidx.compose.foundation.interaction.MutableInteractionSource

class InteractionState : MutableInteractionSource by MutableInteractionSource()
