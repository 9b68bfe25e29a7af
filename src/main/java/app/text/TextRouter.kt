package app.text

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Hands a link to the app that views it. */
object TextRouter {
    /** Opens [link] with ACTION_VIEW, in the app [packageName] when one is given. */
    @JvmStatic
    fun route(context: Context, packageName: String?, link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        if (packageName != null) intent.setPackage(packageName)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No installed app can view this link.
        }
    }
}
