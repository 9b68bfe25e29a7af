package app.grok.media

data class LocalLikeStateV2(
    val likedMediaContainers: List<String>,
    val unlikedMediaContainers: Set<String>,
) {
    companion object {
        val EMPTY: LocalLikeStateV2 = LocalLikeStateV2(emptyList(), emptySet())
    }
}
