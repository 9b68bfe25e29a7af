package mediastore

import dagger.internal.Factory

/** The provider whose get() supplies ServiceFactory's kind 8 with its tracker. */
interface MediaStore : Factory<Any>
