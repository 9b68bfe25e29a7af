package app.settings

import app.brivevel.UserSettingsStore
import app.dispatch3.BriveVelStore
import app.dispatch3.SoftDeleteHolder
import app.grok.settings.UserSettings
import common.AccountStore
import sharedlinks.SharedLinksController
import analytics.Analytics
import api.ApiResult
import app.grok.support.GrpcRetryPolicy
import app.grok.support.callGrokGrpc
import grok_api.ChatClient
import grok_api.DeleteShareLinkRequest
import grok_api.ListShareLinksRequest
import results.map
import sharedlinks.SharedLinksPage
import sharing.SharedLink

/**
 * The signed-in account that the data controls screen acts on: deleting all its conversations and the
 * account itself go through [softDelete]'s clients.
 */
class AccountDataStore(val softDelete: SoftDeleteHolder) : AccountStore

/**
 * The data controls settings (the screen graph's data controls repository): the user's switches,
 * all off until they are saved, as the data controls screen's view model reads and saves them.
 */
class DataControlsStore : BriveVelStore, UserSettingsStore {
    /** The saved switches. */
    @Volatile
    var settings = UserSettings(false, false, false, false)
        private set

    override suspend fun load(): UserSettings = settings

    override suspend fun save(settings: UserSettings) {
        this.settings = settings
    }
}

/** The user's shared conversation links on the server's chat API ([client]), which the shared links screen lists and revokes. */
class SharedLinksStore(
    private val client: () -> ChatClient,
    private val retryPolicy: GrpcRetryPolicy,
    private val analytics: Analytics,
) : SharedLinksController {
    override suspend fun list(cursor: String?): ApiResult<SharedLinksPage> =
        callGrokGrpc(client(), retryPolicy, analytics, "list_share_links") {
            it.ListShareLinks().execute(ListShareLinksRequest(20, cursor))
        }.map { page -> SharedLinksPage(page.share_links.map { SharedLink(it.share_link_id, it.title, it.url) }, page.next_cursor) }

    override suspend fun revoke(id: String): ApiResult<Unit> =
        callGrokGrpc(client(), retryPolicy, analytics, "delete_share_link") {
            it.DeleteShareLink().execute(DeleteShareLinkRequest(id))
        }
}
