package app.markdown

/** One of the markdown passes MarkdownViewHolder.applyMarkdown runs (app.wrap.IntHolder names each by number). */
interface MarkdownRule
