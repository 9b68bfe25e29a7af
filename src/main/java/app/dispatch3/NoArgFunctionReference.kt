package app.dispatch3

/** A no-argument function reference that dispatches by case index (0 goes back, 1 and 2 run a callback). */
typealias NoArgFunctionReference = DispatchReference
