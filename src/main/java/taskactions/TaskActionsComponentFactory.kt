package taskactions

import history.DelegateParams

/** Builds the task actions from the dependencies the screen graph hands it. */
class TaskActionsComponentFactory(val params: DelegateParams)
