/*
 * Exception carrying a numeric code and a URL, whose message combines them with the given info.
 */
package br.com.pelsavio.core.exceptions

class NetworkErrorException(
    val code: Int,
    val url: String,
    private val messageInfo: String,
) : Exception() {
    /**
     * Built on each read; e.g. code 404, info x and URL u give "CODE: 404, MESSAGE: x, URL: u, "
     * with a trailing separator.
     */
    override val message: String
        get() =
            buildString {
                append(CODE_KEY.format("$code"))
                append(MESSAGE_KEY.format(messageInfo))
                append(URL_KEY.format(url))
            }

    companion object {
        private const val CODE_KEY = "CODE: %s, "
        private const val MESSAGE_KEY = "MESSAGE: %s, "
        private const val URL_KEY = "URL: %s, "
    }
}
