/*
 * Pairs a button label with the callback run on click.
 */
package app.infobanner

data class InfoBannerAction(val buttonText:String, val clickAction: () -> Unit)
