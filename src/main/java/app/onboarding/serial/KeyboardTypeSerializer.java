/*
 * Unwraps the Lazy in KeyboardType.cachedSerializer, so the first call builds the serializer and
 * later calls share it.
 */
package app.onboarding.serial;

import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.KeyboardType;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class KeyboardTypeSerializer {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) KeyboardType.cachedSerializer).getValue();
    }
}
