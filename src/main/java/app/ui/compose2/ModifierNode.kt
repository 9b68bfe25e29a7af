package app.ui.compose2

/**
 * A node of the widget's composition tree: it carries a modifier and can copy itself.
 */
interface ModifierNode {
    var modifier: Modifier

    fun copy(): ModifierNode
}
