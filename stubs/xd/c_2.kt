// Stands in for com.squareup.moshi.Moshi under its renamed name.
package xd

typealias c_2 = com.squareup.moshi.Moshi
