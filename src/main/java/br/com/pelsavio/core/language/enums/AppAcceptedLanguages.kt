/*
 * Lists the languages the app accepts, each paired with its BCP 47 language tag.
 */
package br.com.pelsavio.core.language.enums

enum class AppAcceptedLanguages(val language: String ) {
    EN_US("en-US"),
    PT_BR("pt-BR"),
    ES("es");
}
