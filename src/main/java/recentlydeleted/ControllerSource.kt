package recentlydeleted

import inject.InstanceProvider

/** Supplies the controller of a settings list page (recently deleted, shared links). */
interface ControllerSource : InstanceProvider
