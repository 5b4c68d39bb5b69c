package app.faq.model

/** One FAQ entry as the FAQ list shows it. */
data class FaqModel(
    val question: String,
    val answer: String,
    val type: String,
    val tag: String,
    val position: Int
)
