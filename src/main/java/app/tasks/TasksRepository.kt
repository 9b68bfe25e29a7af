package app.tasks

import com.squareup.wire.GrpcClient
import grok_api.ArchiveTaskRequest
import grok_api.ListTasksRequest
import grok_api.Task
import grok_api.TasksClient
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** The user's scheduled tasks on the tasks service of [grpcClient], read and archived in [ioContext]. */
class TasksRepository(grpcClient: () -> GrpcClient, private val ioContext: CoroutineContext) {
    private val client: TasksClient by lazy { grpcClient().create(TasksClient::class) }

    /** The [archived] tasks, or the active ones, the most recently run first. */
    suspend fun list(archived: Boolean): List<Task> = withContext(ioContext) {
        client.ListTasks().execute(ListTasksRequest(archived)).tasks
    }

    /** Archives the task [id] ([archived]) or brings it back; answers the task as it is now. */
    suspend fun archive(id: String, archived: Boolean): Task = withContext(ioContext) {
        client.ArchiveTask().execute(ArchiveTaskRequest(id, archived))
    }
}
