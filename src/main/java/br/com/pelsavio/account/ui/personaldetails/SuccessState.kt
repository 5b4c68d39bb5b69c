/*
 * FormState carrying the loaded UserData; toString prints Success(userData=...) using UserData's
 * own toString.
 */
package br.com.pelsavio.account.ui.personaldetails

import br.com.pelsavio.core.sharedPreferences.userdata.model.UserData

data class SuccessState(val userData: UserData) : FormState {
    override fun toString(): String =
        "Success(userData=" + this.userData + ")"
}
