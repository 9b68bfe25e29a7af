package app.lambda.dispatch

/** The dispatch settings that [app.ui.compose3.UiDefaults] holds; the tree reads only the instance. */
class DispatchConfig
