package chips

/** The chip group state that the app's toggle options keep: the chips on offer and those selected. */
typealias ChipGroupState = models.ChipGroupState
