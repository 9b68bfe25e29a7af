/*
 * Unwraps ImageType.cachedSerializer as a Lazy, so the first call builds the serializer and later
 * calls share it.
 */
package app.onboarding.serial;

import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.ImageType;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class ImageTypeSerializer {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ImageType.cachedSerializer).getValue();
    }
}
