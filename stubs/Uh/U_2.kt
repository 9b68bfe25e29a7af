// Stands in for okhttp3.TlsVersion under its renamed name.
package Uh

typealias U_2 = okhttp3.TlsVersion
