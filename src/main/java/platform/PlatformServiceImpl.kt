package platform

import android.content.Context

/** The app's platform services (package, locale, device state). */
class PlatformServiceImpl(val context: Context)
