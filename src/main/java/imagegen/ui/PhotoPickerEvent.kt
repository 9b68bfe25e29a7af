package imagegen.ui

/** An event raised by the photo picker or the camera roll gate in front of it. */
interface PhotoPickerEvent : FeedEvent
