package app.grok.media

/** The age verification contract of a pending action, as a requirement sheet's source provider hands it out. */
interface ItemDrawHelpers : AgeVerificationContract

/** The action that an age verification sheet or failure dialog holds while it waits. */
typealias FocusLambda = PendingAction
