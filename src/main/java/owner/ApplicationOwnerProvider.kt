package owner

import android.app.Application

/** Provides the Application to the graph. */
class ApplicationOwnerProvider(val application: Application)
