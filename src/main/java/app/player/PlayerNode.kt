package app.player

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

/** The modifier node of a player: its config, read from composition, and the controller built from it. */
class PlayerNode : Modifier.Node(), CompositionLocalConsumerModifierNode {
    var config: PlayerConfig? = null
    var controller: PlayerController? = null
}
