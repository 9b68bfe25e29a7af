// Stands in for kotlinx.coroutines' parent handle of a job (the link from a child job to its parent).
package lh

import kotlinx.coroutines.Job

/** The link from a child job to its [parent]. */
class q(val parent: Job?)
