package customnodes

import nodes.Block

/** Front matter at the top of a document; [content] collects its lines. */
class FrontMatterNode : Block() {
    val content = StringBuilder()
}

/** A block dropped from the output; [content] collects its lines. */
class StrippedBlockNode(initial: String) : Block() {
    val content = StringBuilder(initial)
}
