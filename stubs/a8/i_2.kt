// Stands in for WorkManager's work-database transaction block under its renamed name.
package a8

typealias i_2 = (androidx.work.impl.WorkDatabase) -> Any?
