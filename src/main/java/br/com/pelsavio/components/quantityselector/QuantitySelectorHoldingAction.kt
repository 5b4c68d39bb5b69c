/*
 * Direction in which QuantitySelector keeps stepping while minus or plus is held.
 */
package br.com.pelsavio.components.quantityselector

enum class QuantitySelectorHoldingAction {
  DECREMENT, INCREMENT
}
