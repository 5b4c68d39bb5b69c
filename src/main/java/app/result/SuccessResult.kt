/*
 * Successful AuthResult that holds a value, possibly null, and prints as Success(value=...).
 */
package app.result

data class SuccessResult<T>(val value: T?) : AuthResult<T>() {
    override fun toString(): String = "Success(value=$value)"
}
