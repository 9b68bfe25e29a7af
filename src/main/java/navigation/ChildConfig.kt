package navigation

/** A root stack entry for one child screen. */
interface ChildConfig
