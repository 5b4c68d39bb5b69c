package validation

/** Masks of the document numbers the forms show. */
object DocumentMasks {
    /** 11 digits as a CPF, 000.000.000-00; any other length is returned as it is. */
    fun applyCpfMask(digits: String): String =
        if (digits.length != 11) digits
        else "${digits.substring(0, 3)}.${digits.substring(3, 6)}.${digits.substring(6, 9)}-${digits.substring(9)}"
}
