package app.ui

class MaskFormatterChain(val templates: List<MaskTemplate>) : MaskFormatter {
    // Uses the first template with enough '#' slots for the input, otherwise the last one
    override fun format(unmasked: String): String {
        // An empty templates list makes last() throw NoSuchElementException.
        val selectedTemplate = templates.find { mask ->
            mask.template.count { it == '#' } >= unmasked.length
        } ?: templates.last()
        return selectedTemplate.format(unmasked)
    }
}
