package app.profile

/** The profile kept in memory; [reload] fetches it again. */
class ProfileCache(private val reload: () -> Unit) {
    companion object {
        /** Loads [cache]'s profile again. */
        fun load(cache: ProfileCache) {
            cache.reload()
        }
    }
}
