package di

import inject.InstanceProvider

/** A provider that builds a dependency from other providers. */
interface DependencyFactory : InstanceProvider, dagger.internal.Factory<Any?>

/** A factory whose dependency is a set of contributed values. */
interface SetDependencyFactory : DependencyFactory

/** A provider that always hands out the one [instance] it holds. */
class InstanceHolder(val instance: Any?) : InstanceProvider {
    override fun get(): Any? = instance
}
