// Stands in for java.util.concurrent's AtomicInteger under a renamed name.
package app.metrics

typealias Tally = java.util.concurrent.atomic.AtomicInteger
