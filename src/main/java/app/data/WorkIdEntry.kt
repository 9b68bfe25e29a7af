package app.data

import java.util.UUID

/** A stored work request id of a video generation, kept so the app can follow it again. */
data class WorkIdEntry(val id: UUID)
