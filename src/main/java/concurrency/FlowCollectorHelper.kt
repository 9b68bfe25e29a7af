package concurrency

/** The flow helpers under the name the upload repository imports. */
typealias FlowCollectorHelper = app.coroutines.FlowHelpers
