package navigation

/** Creates media post requests through [call]. */
class MediaPostRequestFactory(val call: imagefeed.CreateMediaPostRequestCall)
