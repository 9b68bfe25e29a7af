/*
 * Reads PermissionPromptStyle.cachedSerializer as a Lazy, so the first call builds the serializer
 * and later calls reuse it.
 */
package app.onboarding.serial;

import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.PermissionPromptStyle;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class PermissionPromptStyleSerializer {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) PermissionPromptStyle.cachedSerializer).getValue();
    }
}
