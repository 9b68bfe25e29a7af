package drawer

import params.ParamHolder

/** Builds the history drawer (history, settings, tasks) from the dependencies the screen graph hands it. */
class HistoryDrawerComponentFactory(val holder: ParamHolder)
