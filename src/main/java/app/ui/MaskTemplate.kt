package app.ui

class MaskTemplate(val template: String) : MaskFormatter {
    // Each '#' takes the next input character; output stops once the input runs out
    override fun format(unmasked: String): String {
        var currentIndex = 0
        // E.g. "12345" with "#####-###" gives "12345-"; input beyond the '#' slots is dropped.
        return template.toCharArray().map { maskChar ->
            if (maskChar == '#') {
                val ch = unmasked.getOrNull(currentIndex)
                currentIndex++
                ch
            } else {
                maskChar
            }
        }.takeWhile { it != null }.joinToString(separator = "")
    }
}
