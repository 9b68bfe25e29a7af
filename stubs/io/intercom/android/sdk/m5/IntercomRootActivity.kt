// Stands in for the support SDK's root screen (the SDK is not served): the help centre or the ticket form, by the space it opens.
package io.intercom.android.sdk.m5

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterContent
import io.intercom.android.sdk.tickets.create.data.TicketRepository
import io.intercom.android.sdk.tickets.create.ui.CreateTicketContent

class IntercomRootActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val client = Intercom.client()
        if (intent.getStringExtra(EXTRA_SPACE) == IntercomSpace.Tickets.name) {
            setContent { app.compose.util.ComposeHelpers.AppTheme(null) { CreateTicketContent(TicketRepository(client), ::finish) } }
        } else {
            val viewModel = HelpCenterViewModel(client)
            setContent {
                app.compose.util.ComposeHelpers.AppTheme(null) { HelpCenterContent(viewModel, ::finish) { startActivity(Intent(this, IntercomArticleSearchActivity::class.java)) } }
            }
        }
    }

    companion object {
        /** The extra naming the [IntercomSpace] to open. */
        const val EXTRA_SPACE = "intercom_space"
    }
}
