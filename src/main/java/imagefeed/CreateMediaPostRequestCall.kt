package imagefeed

/** The call that creates a media post request. */
interface CreateMediaPostRequestCall
