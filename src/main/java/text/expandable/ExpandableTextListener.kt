/*
 * Exposes expandabletext.ExpandableTextListener under the text.expandable package.
 */
package text.expandable

typealias ExpandableTextListener = expandabletext.ExpandableTextListener
