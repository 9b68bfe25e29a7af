package posts

import android.content.Context

/** The store of the user's media posts. */
class MediaPostStore(val context: Context)
