package posts

import app.grok.media.GrokMediaContainer

/** The container with its posts put through [mapper] (which maps the whole container). */
fun mapPosts(container: GrokMediaContainer, mapper: (Any?) -> Any?): GrokMediaContainer =
    mapper(container) as GrokMediaContainer
