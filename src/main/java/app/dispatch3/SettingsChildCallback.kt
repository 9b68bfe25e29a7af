package app.dispatch3

/**
 * A settings child's callback: CallbackReference(stack, index) goes back on the settings stack,
 * CallbackReference(action) runs a host action.
 */
typealias SettingsChildCallback = CallbackReference
