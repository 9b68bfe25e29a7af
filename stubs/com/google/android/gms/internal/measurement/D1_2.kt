// Stands in for a merged class of static helpers; its members are extension functions written beside their callers.
package com.google.android.gms.internal.measurement

object D1_2
