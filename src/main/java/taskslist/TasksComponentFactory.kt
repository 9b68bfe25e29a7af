package taskslist

import wrappers.FactoryWrapper

/** Builds the tasks list from the dependencies the screen graph hands it. */
class TasksComponentFactory(val wrapper: FactoryWrapper)
