// Stands in for kotlinx.coroutines' Job under a renamed name.
package jobs

typealias CancellableJob = kotlinx.coroutines.Job
