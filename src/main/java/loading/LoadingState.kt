package loading

import app.di3.DefaultRepository

/** The restaurant list's loading state (the list renders DefaultRepository as loading). */
val LoadingState: DefaultRepository get() = DefaultRepository.instance
