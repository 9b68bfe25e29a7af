package navigation

/** A root stack entry. */
interface StackEntryConfig
