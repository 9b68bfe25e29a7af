package app.requirements

/** Where an action that waits for a requirement was started from. */
enum class ActionRequirementKind {
    Feed,
    Lightbox,
}
