// Stands in for emoji2's font request metadata loader under its renamed name: the context and the request it loads from.
package H6

import android.content.Context
import androidx.core.provider.FontRequest

class q(@JvmField val context: Context, @JvmField val request: FontRequest)
