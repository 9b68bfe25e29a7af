/*
 * Decodes a task-flow request with TaskRequestSerializer, checks its fields and encodes it back
 * with TaskRequest.serializer(); flowName, absent from the input, must decode to null.
 */
package onboarding.serializers

import com.x.thrift.onboarding.task.service.flows.thriftjava.TaskRequest
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class TaskRequestSerializerTest {
    @Test
    fun decodesAndReencodesATaskFlowRequest() {
        val json = """{"flowToken":"t-1","subtaskInputs":[{"subtaskId":"enter_name","link":"next"}],""" +
            """"inputFlowData":{"requestedVariant":"v2"},"subtaskVersions":{"enter_name":3}}"""

        val request = Json.decodeFromString(TaskRequestSerializer, json)

        assertEquals(null, request.flowName)
        assertEquals("t-1", request.flowToken)
        assertEquals("enter_name", request.subtaskInputs.single().subtaskId)
        assertEquals("v2", request.inputFlowData?.requestedVariant)
        assertEquals(mapOf("enter_name" to 3), request.subtaskVersions)
        // The output is compared as a string, so key order and the omitted flowName must match the
        // input exactly.
        assertEquals(json, Json.encodeToString(TaskRequest.serializer(), request))
    }
}
