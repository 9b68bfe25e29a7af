package app.backgesture

/** Requests focus when the config asks for it. */
private suspend fun ImagineFocusRequest(
    config: ImagineTextFieldConfig,
    fieldState: ImagineTextFieldState,
) {
    // When the flag is false, focus is left unchanged.
    if (config.shouldRequestFocus) {
        fieldState.focusRequester.requestFocus()
    }
}
