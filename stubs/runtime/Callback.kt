// Stands in for a plain callback (Function0) that Compose runtime code invokes, under a renamed name.
package runtime

typealias Callback = () -> Unit
