package app.upgrade

/** The feature a prompt input is opened for. */
enum class PromptFeature {
    IMAGINE,
}
