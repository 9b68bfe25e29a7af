/*
 * Defines the Tasks service's messages as plain data classes, each with a PlainMessageAdapter
 * built from an encode block and a decode block. GrpcTasksClient binds each service method to its
 * path and adapters. A caller gets a GrpcCall from ListTasks or ArchiveTask and runs it: requests
 * go out through the request adapter, and replies come back through the response adapter.
 * ListTasksResponse decodes each task through Task.ADAPTER. These classes keep no unknown fields,
 * so unrecognised tags are read past and lost.
 */
package grok_api

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Service
import java.time.Instant

/**
 * A scheduled task of the user's: [prompt] runs on [schedule]; an [archived] task no longer runs. Its last run
 * started at [last_run_time] and took [last_run_seconds].
 */
data class Task(
    val id: String = "",
    val title: String = "",
    val prompt: String = "",
    val schedule: String = "",
    val archived: Boolean = false,
    val last_run_time: Instant? = null,
    val last_run_seconds: Double = 0.0,
) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Task> = PlainMessageAdapter(Task::class, "grok_api.Task", { task ->
            string(1, task.id)
            string(2, task.title)
            string(3, task.prompt)
            string(4, task.schedule)
            bool(5, task.archived)
            // Tag 6 uses ProtoAdapter.INSTANT, the Timestamp form, and is written only when a time
            // is set; null stays off the wire and decodes back as null.
            task.last_run_time?.let { ProtoAdapter.INSTANT.encodeWithTag(this, 6, it) }
            // Zero is left off the wire, so a task with no tag 7 decodes with last_run_seconds
            // 0.0.
            if (task.last_run_seconds != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(this, 7, task.last_run_seconds)
        }) {
            // Starts from the all-default Task and copies in each field as its tag arrives. A
            // repeated tag keeps its last value, and any field not sent keeps its default.
            var task = Task()
            forEachTag { tag ->
                when (tag) {
                    1 -> task = task.copy(id = ProtoAdapter.STRING.decode(this))
                    2 -> task = task.copy(title = ProtoAdapter.STRING.decode(this))
                    3 -> task = task.copy(prompt = ProtoAdapter.STRING.decode(this))
                    4 -> task = task.copy(schedule = ProtoAdapter.STRING.decode(this))
                    5 -> task = task.copy(archived = ProtoAdapter.BOOL.decode(this))
                    6 -> task = task.copy(last_run_time = ProtoAdapter.INSTANT.decode(this))
                    7 -> task = task.copy(last_run_seconds = ProtoAdapter.DOUBLE.decode(this))
                    else -> readUnknownField(tag)
                }
            }
            task
        }
    }
}

/** Lists the user's [archived] tasks, or the active ones. */
data class ListTasksRequest(val archived: Boolean = false) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListTasksRequest> =
            PlainMessageAdapter(ListTasksRequest::class, "grok_api.ListTasksRequest", { bool(1, it.archived) }) {
                var archived = false
                forEachTag { tag ->
                    when (tag) {
                        // A missing tag 1 leaves archived false, so an empty request decodes as a
                        // request for the active tasks.
                        1 -> archived = ProtoAdapter.BOOL.decode(this)
                        else -> readUnknownField(tag)
                    }
                }
                ListTasksRequest(archived)
            }
    }
}

/** The listed tasks, the most recently run first. */
data class ListTasksResponse(val tasks: List<Task> = emptyList()) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListTasksResponse> = PlainMessageAdapter(ListTasksResponse::class, "grok_api.ListTasksResponse",
            { response -> response.tasks.forEach { Task.ADAPTER.encodeWithTag(this, 1, it) } }) {
            // Each tag-1 record is one task, and the list keeps wire order, so any ordering comes
            // from the sender.
            val tasks = mutableListOf<Task>()
            forEachTag { tag ->
                when (tag) {
                    1 -> tasks += Task.ADAPTER.decode(this)
                    else -> readUnknownField(tag)
                }
            }
            ListTasksResponse(tasks)
        }
    }
}

/** Archives the task [task_id] ([archived]) or brings it back. */
data class ArchiveTaskRequest(val task_id: String = "", val archived: Boolean = false) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ArchiveTaskRequest> = PlainMessageAdapter(ArchiveTaskRequest::class, "grok_api.ArchiveTaskRequest",
            { string(1, it.task_id); bool(2, it.archived) }) {
            // Missing fields fall back to task_id "" and archived false, so a request with no tag
            // 2 decodes as bringing the task back.
            var request = ArchiveTaskRequest()
            forEachTag { tag ->
                when (tag) {
                    1 -> request = request.copy(task_id = ProtoAdapter.STRING.decode(this))
                    2 -> request = request.copy(archived = ProtoAdapter.BOOL.decode(this))
                    else -> readUnknownField(tag)
                }
            }
            request
        }
    }
}

/** The tasks service: the task list of the history drawer's tasks page and its archive. */
interface TasksClient : Service {
    /**
     * Each call to this method builds a new call object for the caller to run.
     */
    fun ListTasks(): GrpcCall<ListTasksRequest, ListTasksResponse>

    /** Answers the task as it is now. */
    fun ArchiveTask(): GrpcCall<ArchiveTaskRequest, Task>
}

/**
 * Implements TasksClient over the given GrpcClient, which supplies the transport; this class only
 * names each method's path and adapters.
 */
class GrpcTasksClient(private val client: GrpcClient) : TasksClient {
    override fun ListTasks(): GrpcCall<ListTasksRequest, ListTasksResponse> = client.newCall(GrpcMethod(
        path = "/grok_api.Tasks/ListTasks",
        requestAdapter = ListTasksRequest.ADAPTER,
        responseAdapter = ListTasksResponse.ADAPTER,
    ))

    /**
     * The reply is decoded by Task.ADAPTER as a whole Task rather than a separate response
     * message.
     */
    override fun ArchiveTask(): GrpcCall<ArchiveTaskRequest, Task> = client.newCall(GrpcMethod(
        path = "/grok_api.Tasks/ArchiveTask",
        requestAdapter = ArchiveTaskRequest.ADAPTER,
        responseAdapter = Task.ADAPTER,
    ))
}
