package customnodes

/** A card tag found inline, kept as its raw text from "<" through the closing tag. */
class GrokTagNode(val literal: String)

/** TeX math found inline, with its \( \) or \[ \] delimiters. */
class MathNode(val literal: String)
