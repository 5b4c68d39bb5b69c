/*
 * Carries the fetched FAQ list as a FaqState, printed as Success.
 */
package app.faq

data class FaqsLoadedResult<T>(
  val data: List<T>
): FaqState() {
    override fun toString(): String = "Success(data=$data)"
}
