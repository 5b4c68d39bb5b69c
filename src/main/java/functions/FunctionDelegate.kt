package functions

/** A list's click callback, of whatever arity the list calls it with. */
typealias FunctionDelegate = Function<*>
