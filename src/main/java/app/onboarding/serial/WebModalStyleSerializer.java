/*
 * Unwraps the Lazy in WebModalStyle.cachedSerializer, so the serializer is created on first access
 * and then shared.
 */
package app.onboarding.serial;

import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.WebModalStyle;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class WebModalStyleSerializer {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) WebModalStyle.cachedSerializer).getValue();
    }
}
