package app.requirements

/** Where an action that waits for a requirement was started from: the lightbox mode of the imagine tab. */
typealias ActionRequirementKind = app.lightbox.LightboxMode
