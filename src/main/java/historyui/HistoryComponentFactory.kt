package historyui

import panels.PanelParams

/** Builds the history panel from the dependencies the screen graph hands it. */
class HistoryComponentFactory(val params: PanelParams) : screens.HistoryDependencies
