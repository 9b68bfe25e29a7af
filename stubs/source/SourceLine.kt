// Stands in for the CommonMark parser's SourceLine under a renamed name.
package source

/** One line of markdown source. */
class SourceLine(val content: CharSequence)
