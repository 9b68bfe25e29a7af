package tree

/** A node of a tree of values, flattened depth-first by the photo picker. */
sealed interface TreeNode

/** A single value. */
data class LeafNode(val value: Any?) : TreeNode

/** Child nodes in order. */
data class GroupNode(val children: List<TreeNode>) : TreeNode

/** No value at all. */
data object EmptyNode : TreeNode

/** One child node, wrapped. */
data class WrapperNode(val child: TreeNode) : TreeNode

/** A first node followed by the rest. */
data class PairNode(val first: TreeNode, val rest: List<TreeNode>) : TreeNode

/** A child node under a label; the label is not part of the values. */
data class LabeledNode(val label: String, val child: TreeNode) : TreeNode
