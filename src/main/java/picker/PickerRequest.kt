package picker

/** Asks for a photo picker to be opened; [picker] says which one (such as the in-app picker). */
data class PickerRequest(val picker: Any)
