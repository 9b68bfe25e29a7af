package navigation

/** Where a redirect to the root stack comes from. */
interface RedirectSource
