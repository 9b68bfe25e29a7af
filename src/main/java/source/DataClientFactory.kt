package source

import inject.InstanceProvider

/** Supplies the data client. */
interface DataClientFactory : InstanceProvider
