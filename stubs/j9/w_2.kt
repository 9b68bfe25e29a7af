// Stands in for Play services' Api.ClientKey under an obfuscated name (merged class; kind tells the use); Play services APIs are not served.
package j9

class w_2(@JvmField val kind: Int)
