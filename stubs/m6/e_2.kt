// Stands in for AndroidX core's AccessibilityNodeInfoCompat under its renamed name: the node info it wraps.
package m6

import android.view.accessibility.AccessibilityNodeInfo

/** Wraps the platform node info [a]. */
class e_2(@JvmField val a: AccessibilityNodeInfo)
