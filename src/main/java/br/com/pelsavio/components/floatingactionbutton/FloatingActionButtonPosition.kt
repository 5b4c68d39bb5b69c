/*
 * Two horizontal placements that the floating action button's container gravity can take.
 */
package br.com.pelsavio.components.floatingactionbutton

enum class FloatingActionButtonPosition { CENTER, RIGHT }
