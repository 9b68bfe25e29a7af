// Stands in for androidx.core's Consumer under a renamed name.
package components

typealias ComponentSink = androidx.core.util.Consumer<Any?>
