// Stands in for java.util.concurrent's ScheduledFuture under a renamed name.
package app.schedule

typealias ScheduledHandle = java.util.concurrent.ScheduledFuture<*>
