package platform

import share.ShareRequest

/** Hands a share request on to the platform's share sheet. */
fun interface ShareHandler {
    fun share(request: ShareRequest)
}
