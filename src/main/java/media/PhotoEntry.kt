// A photo of the device's recent photos: its uri, and whether reading it needs full photo access (it is not among the photos picked under limited access).
package media

data class PhotoEntry(val uri: Any, val needsFullAccess: Boolean)
