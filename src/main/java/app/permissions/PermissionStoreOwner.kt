package app.permissions

import android.content.Context

/** Owns the store of permission requests, kept in [context]'s files. */
class PermissionStoreOwner(val context: Context)
