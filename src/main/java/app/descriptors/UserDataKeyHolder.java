/*
 * Declares a CallableDescriptor.UserDataKey type with no members of its own.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

public final class UserDataKeyHolder implements CallableDescriptor.UserDataKey {
}
