// Stands in for Play services' Api.ApiOptions under an obfuscated name (Play services APIs are not served).
package qa

interface b_2
