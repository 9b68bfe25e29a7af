// Stands in for the analytics SDK's instance (Mixpanel, not served) under its renamed name: the instance and its config.
package ed

/** An analytics instance; [c_3] is its config. */
class q(@JvmField val c_3: com.google.android.gms.internal.measurement.S1_2)
