package media

/** Picks photos and files to attach. */
interface MediaPicker
