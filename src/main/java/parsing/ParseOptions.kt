package parsing

/** What the markdown parser recognises besides CommonMark: bare links, tables and strikethrough. */
data class ParseOptions(val autolink: Boolean = true, val tables: Boolean = true, val strikethrough: Boolean = true)
