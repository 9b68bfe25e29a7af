/*
 * Unwraps the Lazy in PersistedDataType.cachedSerializer, so the serializer is computed once and
 * reused on later calls.
 */
package app.onboarding.serial;

import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.PersistedDataType;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class PersistedDataTypeSerializer {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) PersistedDataType.cachedSerializer).getValue();
    }
}
