// Stands in for a renamed Guava ListenableFuture type.
package Q5

typealias l = com.google.common.util.concurrent.ListenableFuture<*>
