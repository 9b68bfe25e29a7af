package app.media

/** An effect of the media action handling for the screen to show; the same type as ActionEffect2. */
typealias MediaEffect = app.grok.media.ActionEffect2

/** The media effect that asks for the permissions of a pending action. */
typealias PermissionEffect = app.grok.media.ActionRequirementFulfillmentEffect
