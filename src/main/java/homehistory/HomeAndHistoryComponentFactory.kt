package homehistory

import panels.PanelParams

/** Builds the home and history pager from the dependencies the screen graph hands it. */
class HomeAndHistoryComponentFactory(val params: PanelParams)
