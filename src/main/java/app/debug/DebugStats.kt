package app.debug

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.voice.TimingStats

/** The voice session's timings (ms after the start) and its latest log lines, when the remote flag asks for them. */
@Composable
fun DebugStats(metrics: TimingStats, events: List<String>) {
    val start = metrics.startTime
    Column {
        if (start > 0L) {
            listOf("token" to metrics.gotToken, "room" to metrics.roomConnect, "connected" to metrics.connected)
                .filter { it.second > 0L }
                .forEach { (name, at) -> Text("$name: ${at - start} ms") }
        }
        events.takeLast(5).forEach { Text(it) }
    }
}
