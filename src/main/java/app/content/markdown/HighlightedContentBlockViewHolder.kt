package app.content.markdown

import br.com.pelsavio.home.databinding.HighlightedContentBlockBinding

/**
 * Holds the highlighted block layout, where the adapter sets its big and short markdown texts.
 */
class HighlightedContentBlockViewHolder(
    val binding: HighlightedContentBlockBinding
) : MarkdownViewHolder(binding.root)
