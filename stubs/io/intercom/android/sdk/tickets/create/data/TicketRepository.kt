// Stands in for the support SDK's ticket repository (the SDK is not served): sends a ticket through the stand-in client.
package io.intercom.android.sdk.tickets.create.data

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.Ticket

class TicketRepository(private val client: Intercom) {
    /** Sends a ticket that says [description]; returns it as sent. */
    fun createTicket(description: String): Ticket = client.sendTicket(description)
}
