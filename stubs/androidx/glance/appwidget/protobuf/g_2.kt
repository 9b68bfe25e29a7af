// Stands in for the shaded protobuf-lite's ByteString type under its renamed name.
package androidx.glance.appwidget.protobuf

typealias g_2 = ByteString
