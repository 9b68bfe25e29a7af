package age

import dagger.internal.Factory

/** The provider whose get() supplies ServiceFactory's kind 5 with its [requests.RequestFactory]. */
interface AgeCalculator : Factory<Any>
