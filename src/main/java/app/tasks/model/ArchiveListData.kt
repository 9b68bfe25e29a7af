package app.tasks.model

/** The content of the archive list: the archived task runs, newest first. */
class ArchiveListData(val items: List<ItemKeyHolder>)
