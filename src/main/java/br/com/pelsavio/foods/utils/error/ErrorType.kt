package br.com.pelsavio.foods.utils.error

/**
 * Enum que nomeia os tipos de erro como constantes
 */
enum class ErrorType(val code: Int) {
    /**
     * The constant's name and its numeric code are independent: FORBIDDEN carries 422.
     */
    FORBIDDEN(422)
}
