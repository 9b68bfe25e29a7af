package grok.util

import java.util.concurrent.ThreadFactory

/** Makes threads that carry [name], so a pool's threads can be told apart. */
class NamedThreadFactory(private val name: String) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, name)
}
