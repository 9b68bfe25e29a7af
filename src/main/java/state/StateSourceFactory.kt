package state

import inject.InstanceProvider

/** Supplies the state source. */
interface StateSourceFactory : InstanceProvider
