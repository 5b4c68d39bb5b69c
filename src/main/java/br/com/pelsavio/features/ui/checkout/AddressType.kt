/*
 * Address roles, each carrying a string that matches its constant's name.
 */
package br.com.pelsavio.features.ui.checkout

enum class AddressType(val type: String) {
    BILLING("BILLING"),
    CUSTOMER("CUSTOMER"),
    SHIPPING("SHIPPING")
}
