// Stands in for Play services' Tasks.forResult under the name that the merged helpers (qb.CommonUtils) give it.
package app.core

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** A task already completed with [result]. */
fun qb.CommonUtils.Companion.completedTask(result: Any?): Task<Any?> = Tasks.forResult(result)
