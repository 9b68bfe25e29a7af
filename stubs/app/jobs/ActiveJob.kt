// Stands in for kotlinx.coroutines' Job under a renamed name.
package app.jobs

typealias ActiveJob = kotlinx.coroutines.Job
