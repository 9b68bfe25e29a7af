package viewstate

/** The result a view-state callback hands back; [kind] tells which callback produced it. */
data class ViewStateResult(val kind: Int)
