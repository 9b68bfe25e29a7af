package sharedlinks

import api.ApiResult
import sharing.SharedLink

/** The shared links screen's factory, under the name the settings stack reads it by. */
typealias SharedLinksFactory = SharedLinksComponentFactory

/** Lists the user's shared links and revokes them. */
interface SharedLinksController {
    /** The page of links that starts at [cursor] (the first page for null). */
    suspend fun list(cursor: String?): ApiResult<SharedLinksPage>

    /** Revokes the link [id]. */
    suspend fun revoke(id: String): ApiResult<Unit>
}

/** A page of shared [links]; a null [cursor] marks the last page. */
data class SharedLinksPage(val links: List<SharedLink>, val cursor: String?)
