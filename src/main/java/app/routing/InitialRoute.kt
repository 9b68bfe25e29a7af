package app.routing

/** Where the app starts: what the root stack is first filled with. */
interface InitialRoute
