package app.codec

/** Base of the foods use cases: each runs one backend call and returns its ResultWrapper. */
abstract class BaseUseCase
