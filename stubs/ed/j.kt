// Stands in for the analytics SDK's feature-flag handler (Mixpanel, not served) under its renamed name.
package ed

import android.os.Handler
import android.os.Looper

/** A handler on [looper] for [owner]'s work; [kind] tells the use. */
class j(@JvmField val owner: Any?, looper: Looper, @JvmField val kind: Int) : Handler(looper)
