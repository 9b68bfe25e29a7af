/*
 * Unwraps the Lazy held in CtaStyle.cachedSerializer, so the serializer is created on first access
 * and reused afterwards.
 */
package app.onboarding.serial;

import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.CtaStyle;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class CtaStyleSerializer {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) CtaStyle.cachedSerializer).getValue();
    }
}
