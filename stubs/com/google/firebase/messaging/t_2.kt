// Stands in for a merged holder class of the renamed messaging package: a kind and the two values it carries.
package com.google.firebase.messaging

/** What [kind] means depends on the creating code; [Y] and [Z] are the two values it was built with. */
class t_2(val kind: Int, val Y: Any?, val Z: Any?)
