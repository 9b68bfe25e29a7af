// Stands in for androidx.work.impl.WorkManagerImpl under its renamed name.
package R7

typealias r_2 = androidx.work.impl.WorkManagerImpl
