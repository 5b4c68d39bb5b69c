package app.result

/** The outcome of a sign-in step: a SuccessResult with its value or an ErrorResult with the failure. */
abstract class AuthResult<out T>
