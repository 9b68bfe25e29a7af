// Stands in for androidx.work's WorkInfo and its State under a renamed package.
package workinfo

typealias WorkInfo = androidx.work.WorkInfo

typealias WorkState = androidx.work.WorkInfo.State
