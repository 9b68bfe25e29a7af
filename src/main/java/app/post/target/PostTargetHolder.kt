package app.post.target

import app.post.PostTarget

/** The target that media posts currently go to. */
class PostTargetHolder(var target: PostTarget = PostTarget.Feed)
