package app.di

/** One slot of the object graph; get() hands out its dependency. */
typealias DataSource = inject.InstanceProvider
