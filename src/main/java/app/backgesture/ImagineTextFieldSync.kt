package app.backgesture

/** Replaces the field's text with the configured initial value when they differ. */
private suspend fun ImagineTextFieldSync(
    config: ImagineTextFieldConfig,
    fieldState: ImagineTextFieldState,
) {
    // When the text already matches, no edit is made.
    if (config.initialValue != fieldState.textFieldState.text.toString()) {
        fieldState.textFieldState.edit {
            replace(0, length, config.initialValue)
        }
    }
}
