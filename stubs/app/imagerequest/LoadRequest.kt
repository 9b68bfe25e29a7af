// Stands in for an image loader's request (what to load and its options) under a renamed name.
package app.imagerequest

class LoadRequest(@JvmField val data: Any?, @JvmField val options: Any?)
