package taskinfo

import components.ContextArgs

/** Builds the task info panel from the dependencies the screen graph hands it. */
class TaskInfoComponentFactory(val args: ContextArgs)
