// Stand-in for the backend's tasks, typeahead and highlights services (part of the stand-in server, state in memory).
package apiserver

import grok_api.ArchiveTaskRequest
import grok_api.GetStoryRequest
import grok_api.HighlightsStory
import grok_api.ListSourcePostsRequest
import grok_api.ListSourcePostsResponse
import grok_api.ListStoriesRequest
import grok_api.ListStoriesResponse
import grok_api.ListTasksRequest
import grok_api.ListTasksResponse
import grok_api.MediaPost
import grok_api.StorySourcePosts
import grok_api.Task
import grok_api.TypeaheadRequest
import grok_api.TypeaheadResponse
import java.time.Instant
import okio.Buffer

/**
 * The calls of the tasks page, the chat backdrop's typeahead and its highlights, over the server's state:
 * [messages] are the prompts of its conversations (newest last), [posts] its media posts (newest first).
 * The tasks are the ones [scheduleTask] made, as the user schedules them elsewhere.
 */
class PagesCalls(private val messages: () -> List<String>, private val posts: () -> List<MediaPost>) {
    private val tasks = LinkedHashMap<String, Task>()

    /** Schedules a task of the user's that ran last at [lastRun] for [lastRunSeconds]; answers its id. */
    fun scheduleTask(title: String, prompt: String, schedule: String, lastRun: Instant? = null, lastRunSeconds: Double = 0.0): String =
        synchronized(tasks) {
            val id = "task-${tasks.size + 1}"
            tasks[id] = Task(id, title, prompt, schedule, false, lastRun, lastRunSeconds)
            id
        }

    /** Whether the task [id] is archived now. */
    fun isArchived(id: String): Boolean = synchronized(tasks) { tasks[id]?.archived == true }

    fun call(path: String, body: Buffer): Reply = when (path) {
        "/grok_api.Tasks/ListTasks" -> {
            val req = GrpcFrames.request(body, ListTasksRequest.ADAPTER)
            val listed = synchronized(tasks) { tasks.values.filter { it.archived == req.archived } }
                .sortedByDescending { it.last_run_time ?: Instant.EPOCH }
            GrpcFrames.unary(ListTasksResponse.ADAPTER, ListTasksResponse(listed))
        }
        "/grok_api.Tasks/ArchiveTask" -> {
            val req = GrpcFrames.request(body, ArchiveTaskRequest.ADAPTER)
            val task = synchronized(tasks) {
                val task = tasks[req.task_id] ?: throw GrpcFailure(GrpcFrames.NOT_FOUND, "no task ${req.task_id}")
                task.copy(archived = req.archived).also { tasks[it.id] = it }
            }
            GrpcFrames.unary(Task.ADAPTER, task)
        }
        "/grok_api.Typeahead/GetSuggestions" -> {
            val req = GrpcFrames.request(body, TypeaheadRequest.ADAPTER)
            GrpcFrames.unary(TypeaheadResponse.ADAPTER, TypeaheadResponse(suggest(req.query.trim(), if (req.limit > 0) req.limit else 5)))
        }
        "/grok_api.Highlights/ListStories" -> {
            val req = GrpcFrames.request(body, ListStoriesRequest.ADAPTER)
            val stories = stories().map { it.story.copy(article_content = "") }
            GrpcFrames.unary(ListStoriesResponse.ADAPTER, ListStoriesResponse(if (req.limit > 0) stories.take(req.limit) else stories))
        }
        "/grok_api.Highlights/GetStory" -> {
            val req = GrpcFrames.request(body, GetStoryRequest.ADAPTER)
            val story = stories().firstOrNull { it.story.id == req.id } ?: throw GrpcFailure(GrpcFrames.NOT_FOUND, "no story ${req.id}")
            GrpcFrames.unary(HighlightsStory.ADAPTER, story.story)
        }
        "/grok_api.Highlights/ListSourcePosts" -> {
            val req = GrpcFrames.request(body, ListSourcePostsRequest.ADAPTER)
            val stories = stories().associateBy { it.story.id }
            val entries = req.story_ids.map { id -> StorySourcePosts(id, stories[id]?.posts.orEmpty()) }
            GrpcFrames.unary(ListSourcePostsResponse.ADAPTER, ListSourcePostsResponse(entries))
        }
        else -> throw GrpcFailure(GrpcFrames.UNIMPLEMENTED, "the stand-in has no method $path")
    }

    /**
     * The earlier prompts (of the media posts, then of the conversations) that hold [query], those that start
     * with it first, the newest first and each once; with no query, the newest prompts.
     */
    private fun suggest(query: String, limit: Int): List<String> {
        val recent = (posts().map { it.prompt } + messages().asReversed()).map { it.trim() }.filter { it.isNotEmpty() }.distinct()
        if (query.isEmpty()) return recent.take(limit)
        val matching = recent.filter { it.contains(query, ignoreCase = true) }
        return matching.sortedBy { if (it.startsWith(query, ignoreCase = true)) 0 else 1 }.take(limit)
    }

    private class Story(val story: HighlightsStory, val posts: List<MediaPost>)

    /**
     * One story for each subject of the server's media posts (the first word of a post's prompt that is not an
     * article), the subject of the newest post first: its title names the subject and the number of posts, its
     * article lists their prompts, its image is the newest post's.
     */
    private fun stories(): List<Story> = posts()
        .groupBy { subject(it.prompt) }
        .filterKeys { it.isNotEmpty() }
        .map { (subject, group) ->
            val title = subject.replaceFirstChar { it.uppercase() } + ": " + group.size + (if (group.size == 1) " post" else " posts")
            val article = group.joinToString("\n") { "- " + it.prompt }
            Story(HighlightsStory("story-$subject", 0, title, article, group.first().media_url), group)
        }

    private fun subject(prompt: String): String =
        prompt.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).firstOrNull { it.isNotEmpty() && it !in ARTICLES }.orEmpty()

    companion object {
        /** The paths this part of the server answers. */
        val PATHS = setOf(
            "/grok_api.Tasks/ListTasks", "/grok_api.Tasks/ArchiveTask", "/grok_api.Typeahead/GetSuggestions",
            "/grok_api.Highlights/ListStories", "/grok_api.Highlights/GetStory", "/grok_api.Highlights/ListSourcePosts",
        )

        private val ARTICLES = setOf("a", "an", "the")
    }
}
