package onboarding.subtaskconfigs

import com.x.thrift.onboarding.task.service.subtask_configs.thriftjava.SubtaskConfig
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class SubtaskConfigCaseSerializersTest {
    @Test
    fun keepsASurveyChoiceConfigAsItsJson() {
        val json = """{"choices":[{"id":"a","text":"First"},{"id":"b","text":"Second"}],"selectionType":"single"}"""

        val config = Json.decodeFromString(SubtaskConfig.SurveyChoiceSelectionSubtask.serializer(), json)

        assertEquals(2, config.json.getValue("choices").let { it as kotlinx.serialization.json.JsonArray }.size)
        assertEquals(json, Json.encodeToString(SubtaskConfig.SurveyChoiceSelectionSubtask.serializer(), config))
    }
}
