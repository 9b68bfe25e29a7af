// Stands in for okio.BufferedSource under its renamed name.
@file:JvmName("YAliasKt")

package ji

typealias y = okio.BufferedSource
