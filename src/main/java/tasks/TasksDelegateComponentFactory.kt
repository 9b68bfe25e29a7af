package tasks

import history.DelegateParams

/** Builds one task page from the dependencies the screen graph hands it. */
class TasksDelegateComponentFactory(val params: DelegateParams)
