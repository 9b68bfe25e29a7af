package app.focus

/** What the root is given to move focus with; the root only holds it. */
interface FocusLambda
