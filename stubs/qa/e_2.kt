// Stands in for Play services' GoogleApi.Settings under an obfuscated name (Play services APIs are not served).
package qa

class e_2
