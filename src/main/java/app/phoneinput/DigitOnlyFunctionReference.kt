package app.phoneinput

/**
 * Function1 that returns the result of DigitFilter.digitOnly for the given text.
 */
public class DigitOnlyFunctionReference(
    private val functionIndex: Int
) : Function1<Any?, Any?> {
    /**
     * A null or non-CharSequence argument makes the cast throw.
     */
    override fun invoke(p1: Any?): Any? {
        return DigitFilter.digitOnly(p1 as CharSequence)
    }
}
