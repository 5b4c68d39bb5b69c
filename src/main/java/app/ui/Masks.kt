/*
 * Shared mask formatters in which each '#' consumes one input character. The chained masks use
 * their first template with enough slots.
 */
package app.ui

object Masks {
    val CPF = MaskTemplate("###.###.###-##")
    val CEP = MaskTemplate("#####-###")
    val DDD = MaskTemplate("(##)")
    val PHONE = MaskFormatterChain(
        listOf(
            MaskTemplate("###-####"),
            MaskTemplate("####-####"),
            MaskTemplate("#####-####")
        )
    )
    val DATE = MaskTemplate("##/##/####")
    val MONTH_YEAR = MaskTemplate("##/##")

    /**
     * Builds a new chain on each call. For example, "12345" needs five slots, so "R$ ##.###"
     * formats it as "R$ 12.345".
     */
    fun currencyMask() =
        MaskFormatterChain(
            listOf(
                MaskTemplate("R$ ###"),
                MaskTemplate("R$ #.###"),
                MaskTemplate("R$ ##.###"),
                MaskTemplate("R$ ###.###"),
                MaskTemplate("R$ #.###.###"),
                MaskTemplate("R$ ##.###.###"),
                MaskTemplate("R$ ###.###.###")
            )
        )
}
