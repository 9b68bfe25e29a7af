package app.tasks.model

import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/** One archived task run as the archive list shows it: its title, when it ran and how long it took. */
@OptIn(ExperimentalTime::class)
class ItemKeyHolder(
    @JvmField val title: String,
    @JvmField val time: Instant?,
    val duration: Duration?,
)
