// Stands in for a feedback SDK's report attachments (files and a description) under a renamed name.
package report

class FilesPayload(@JvmField val files: List<*>, @JvmField val description: String?)
