/*
 * Success state holding the fetched constitution HTML that is shown in the WebView.
 */
package app.constitution

data class ConstitutionSuccess(val data: String) : ConstitutionState() {
    override fun toString(): String = "Success(data=$data)"
}
