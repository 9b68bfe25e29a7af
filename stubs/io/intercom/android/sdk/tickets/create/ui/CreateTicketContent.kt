// Stands in for the support SDK's ticket form (the SDK is not served): what went wrong, sent as a ticket.
package io.intercom.android.sdk.tickets.create.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.Ticket
import io.intercom.android.sdk.m5.helpcenter.ui.Title
import io.intercom.android.sdk.tickets.create.data.TicketRepository

/** The ticket form: a description, sent through [repository] by "Send" (once it says something); back runs [onClose]. */
@Composable
fun CreateTicketContent(repository: TicketRepository, onClose: () -> Unit) {
    var description by remember { mutableStateOf("") }
    var sent by remember { mutableStateOf<Ticket?>(null) }
    BackHandler { onClose() }
    Column(Modifier.fillMaxWidth()) {
        Title("Report an issue")
        if (sent != null) {
            Text("Thanks, your report was sent.", Modifier.padding(16.dp))
        } else {
            TextField(
                description, { description = it }, Modifier.fillMaxWidth().padding(16.dp),
                placeholder = { Text("What went wrong?") },
            )
            Button({ sent = repository.createTicket(description.trim()) }, Modifier.padding(16.dp), enabled = description.isNotBlank()) {
                Text("Send")
            }
        }
    }
}
