package app.backgesture

/** Initial text and focus request for the Imagine text field. */
data class ImagineTextFieldConfig(
    val initialValue: String,
    val shouldRequestFocus: Boolean,
)
