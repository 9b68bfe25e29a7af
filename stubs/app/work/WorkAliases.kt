// Stands in for WorkManager's ForegroundInfo and Logger under renamed names.
package app.work

typealias WorkInfoHolder = androidx.work.ForegroundInfo

typealias WorkLogger = androidx.work.Logger
