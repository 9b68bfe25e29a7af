package config

import android.content.Context

/** The app's stored configuration. */
class ConfigStore(val context: Context)
