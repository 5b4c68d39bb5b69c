package app.callbacks

import app.faq.model.FaqModel
import br.com.pelsavio.account.entity.response.faq.FaqResponse

/** Maps the FAQ response list to the entries the FAQ list shows. */
class AnalyzerMapper {
    fun map(items: List<FaqResponse>): List<FaqModel> = items.map { response ->
        FaqModel(
            question = response.question.orEmpty(),
            answer = response.answer.orEmpty(),
            type = response.type.orEmpty(),
            tag = response.tag.orEmpty(),
            position = response.position ?: 0
        )
    }
}

internal fun List<FaqResponse>.toInstallResultDto(): List<FaqModel> = AnalyzerMapper().map(this)
