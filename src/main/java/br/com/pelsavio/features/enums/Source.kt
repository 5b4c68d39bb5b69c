/*
 * Tags where a flow was entered from, each with a string id.
 */
package br.com.pelsavio.features.enums

enum class Source(val id: String) {
    UNKNOWN(""), EVENT_HOME("home")
}
