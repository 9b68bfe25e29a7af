package ids

typealias ContainerId = app.content.MediaPostId
