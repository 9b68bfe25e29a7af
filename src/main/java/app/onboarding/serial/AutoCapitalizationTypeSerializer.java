/*
 * Unwraps the Lazy in AutoCapitalizationType.cachedSerializer, so the first call builds the
 * serializer and later calls share it.
 */
package app.onboarding.serial;

import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.AutoCapitalizationType;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class AutoCapitalizationTypeSerializer {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) AutoCapitalizationType.cachedSerializer).getValue();
    }
}
