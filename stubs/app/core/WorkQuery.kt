// Stands in for androidx.work's WorkQuery and its (ids, names, tags, states) constructor.
package app.core

import java.util.UUID

typealias WorkQuery = androidx.work.WorkQuery

/** A query matching work by any of [ids], [uniqueWorkNames], [tags] and [states]. */
fun WorkQuery(
    ids: List<UUID>,
    uniqueWorkNames: List<String>,
    tags: List<String>,
    states: List<androidx.work.WorkInfo.State>,
): androidx.work.WorkQuery =
    androidx.work.WorkQuery.Builder.fromIds(ids)
        .addUniqueWorkNames(uniqueWorkNames)
        .addTags(tags)
        .addStates(states)
        .build()
