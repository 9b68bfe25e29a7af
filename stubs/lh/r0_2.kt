// Stands in for kotlinx.coroutines.Job under its renamed name.
package lh

typealias r0_2 = kotlinx.coroutines.Job
