package service

/** Starts one of the app's services. */
fun interface ServiceStarter {
    fun start()

    companion object {
        /** Starts the service of [starter]. */
        @JvmStatic
        fun start(starter: ServiceStarter) = starter.start()
    }
}
