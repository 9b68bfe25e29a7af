package callbacks

/** A callback that passes a result on to its target: [results.ResultCallback]. */
typealias ResultCallback = results.ResultCallback
