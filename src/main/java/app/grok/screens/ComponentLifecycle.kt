package app.grok.screens

/**
 * A child of a navigation model in one stage of its life, with the configuration it was made for
 * and its instance.
 */
interface ComponentLifecycle {
    val configuration: Any
    val instance: Any
}
