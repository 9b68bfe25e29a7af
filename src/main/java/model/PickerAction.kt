package model

/** The action that the photo picker reports once its delayed selection has settled. */
data object PickerAction
