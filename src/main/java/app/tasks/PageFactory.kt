package app.tasks

/** The factory of the history root's third (tasks) page: the screen graph's tasks factory, as the history drawer's holder hands it over. */
typealias PageFactory = taskslist.TasksComponentFactory
