// A text style's values by name.
package text

data class StyleSpec(val values: Map<String, Any?> = emptyMap())
