/*
 * The tag variants; TagChips maps the XML values 0, 1 and 2 to them in this order.
 */
package br.com.pelsavio.components.chips

enum class TagChipType { POSITIVE, REGULAR, NEGATIVE }
