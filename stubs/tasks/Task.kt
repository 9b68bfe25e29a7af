// Stands in for kotlinx.coroutines' Job under a renamed package.
package tasks

typealias Task = kotlinx.coroutines.Job
