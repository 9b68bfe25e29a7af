// Stands in for the analytics SDK's flags config (Mixpanel, not served) under its renamed name.
package com.google.android.gms.internal.measurement

/** An analytics config; [l] is the value the feature-flag manager reads from its owner's config. */
class S1_2(@JvmField val l: Any? = null)
