package app.media.model

/** A lightbox request whose age verification status is unmet: the same type as the requirement view model's. */
typealias RequirementGranted = app.grok.media.StatusRequirement

/** The prompt state shown for an unmet age verification status. */
typealias RequirementGrantedState = app.grok.media.StatusRequirementPrompt

/** A lightbox request that waits for permissions: the same type as the requirement view model's. */
typealias RequirementPending = app.grok.media.PendingVideoRequirement
