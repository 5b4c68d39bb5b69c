/*
 * Makes app.faq.model.FaqModel, the FAQ list's entry, usable here as app.faq.FaqModel.
 */
package app.faq

typealias FaqModel = app.faq.model.FaqModel
