package media.like

import app.content.PostId
import app.grok.media.GrokMediaPost
import app.grok.media.PostCollection
import org.junit.Assert.assertEquals
import org.junit.Test

/** A local like shows before the feed knows it; a local unlike wins over the feed's flag. */
class LocalLikeStateTest {
    @Test
    fun localLikeAndUnlikeOverrideTheFeed() {
        val post = GrokMediaPost(PostId("p1"), null, "a fox", "https://media.example/p1.png", null, true, PostCollection.EMPTY)
        val liked = LocalLikeState.EMPTY.withLikedPost(post)
        assertEquals(ResolvedLike(PostId("p1"), true), liked.resolve(null, post.imageUrl, false))
        val unliked = liked.withUnlikedPost(post.postId)
        assertEquals(ResolvedLike(PostId("p1"), false), unliked.resolve(PostId("p1"), post.imageUrl, true))
    }
}
