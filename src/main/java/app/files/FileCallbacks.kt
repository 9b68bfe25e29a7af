package app.files

/** The app graph's module for file callbacks; [kind] is the variant the graph was built with. */
class FileCallbacks(val kind: Int)
