// Stands in for kotlinx.coroutines' Mutex under a renamed name.
package app.sync

typealias AsyncLock = kotlinx.coroutines.sync.Mutex
