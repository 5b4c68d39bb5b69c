/*
 * Moshi-mapped answer holding a question id and its string values.
 */
package br.com.pelsavio.data.request

import com.squareup.moshi.Json

data class AnswersResponse(
    @Json(name = "questionId")
    val questionId: Int?,
    @Json(name = "values")
    val values: List<String>?
)
