package s0

/** The highlights shown over the home screen (the child of its attachment slot): its list's state, a Wd.h_2. */
typealias h_2 = app.highlights.StoryReceiver
