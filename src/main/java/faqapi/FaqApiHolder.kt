/*
 * Exposes the install API holder under the FAQ package's name.
 */
package faqapi

typealias FaqApiHolder = app.install.api.InstallApiHolder
