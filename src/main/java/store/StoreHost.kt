// The context that a store's file is made in.
package store

import android.content.Context

class StoreHost(val context: Context)
