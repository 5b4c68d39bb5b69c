package app.content.markdown

import br.com.pelsavio.home.databinding.DefaultContentBlockBinding

/**
 * Holds the default block layout, where the adapter sets the title and the markdown text.
 */
class DefaultContentBlockViewHolder(
    val binding: DefaultContentBlockBinding
) : MarkdownViewHolder(binding.root)
