package panels

/** A panel's state: the same entries-and-highlight state that the model package names. */
typealias PanelState = model.PanelState
