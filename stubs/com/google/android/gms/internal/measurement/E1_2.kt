// Stands in for the measurement SDK's settings content observer under its renamed name.
package com.google.android.gms.internal.measurement

typealias E1_2 = android.database.ContentObserver
