// Stands in for the CommonMark parser's ParsedInline under a renamed name.
package util

import parsing.Position

/** A parsed inline node and the position after it; [kind] tells how the node was made. */
class ResultHolder(val kind: Int, val node: Any, val position: Position)
