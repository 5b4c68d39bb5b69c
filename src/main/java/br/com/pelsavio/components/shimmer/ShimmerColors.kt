package br.com.pelsavio.components.shimmer

// Color resource ids for the gradient base and highlight
internal enum class ShimmerColors(val base: Int, val highlight: Int) {
    /**
     * base fills both gradient ends with highlight in the middle.
     */
    LIGHT(2131099741, 2131099742),
    DARK(2131099746, 2131099747)
}
