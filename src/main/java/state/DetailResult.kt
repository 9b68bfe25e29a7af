package state

import app.highlights.detail.DetailState

/** The state of the highlights detail screen; [data] is null while nothing is there to show. */
internal data class DetailResult(
    val data: DetailState?,
)
