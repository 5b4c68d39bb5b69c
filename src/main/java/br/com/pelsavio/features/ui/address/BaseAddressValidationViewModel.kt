/*
 * Holds per-field validation state for an address form and builds an AddressItem from accepted
 * input. Each validate method takes the field's Editable and picks Valid or Invalid. It stores the
 * text in address only when valid, and otherwise writes null to clear any earlier value. It then
 * posts the result to that field's LiveData for the screen to observe. A null Editable is ignored
 * entirely, so neither the status nor the address changes.
 */
package br.com.pelsavio.features.ui.address

import addressform.Valid
import app.address.form.ValidationResult
import android.text.Editable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.pelsavio.features.entity.address.AddressItem

abstract class BaseAddressValidationViewModel : ViewModel() {
    /**
     * Each holder is private and exposed through a getter below. Only the matching validate method
     * posts to it.
     */
    private val nameStatus: MutableLiveData<ValidationResult?> = MutableLiveData()
    private val zipCodeStatus: MutableLiveData<ValidationResult?> = MutableLiveData()
    private val numberStatus: MutableLiveData<ValidationResult?> = MutableLiveData()
    private val complementStatus: MutableLiveData<ValidationResult?> = MutableLiveData()
    private val districtStatus: MutableLiveData<ValidationResult?> = MutableLiveData()
    private val stateStatus: MutableLiveData<ValidationResult?> = MutableLiveData()
    private val cityStatus: MutableLiveData<ValidationResult?> = MutableLiveData()

    val name: MutableLiveData<ValidationResult?>
        get() = nameStatus

    val zipCode: MutableLiveData<ValidationResult?>
        get() = zipCodeStatus

    val number: MutableLiveData<ValidationResult?>
        get() = numberStatus

    val complement: MutableLiveData<ValidationResult?>
        get() = complementStatus

    val district: MutableLiveData<ValidationResult?>
        get() = districtStatus

    val state: MutableLiveData<ValidationResult?>
        get() = stateStatus

    val city: MutableLiveData<ValidationResult?>
        get() = cityStatus

    /**
     * The item is filled field by field as validations pass. A field later found invalid goes back
     * to null, so the item reflects only the latest results.
     */
    val address: AddressItem = AddressItem()

    /**
     * EMPTY marks a blank field. INCOMPLETE marks a zip code that is too short or a state code not
     * in the table.
     */
    enum class InvalidType {
        INCOMPLETE,
        EMPTY,
    }

    /**
     * Only length is checked, so a single space counts as Valid and is stored as " ".
     */
    fun validateName(name: Editable?) {
        if (name != null) {
            val result = if (name.length != 0) Valid else Invalid(InvalidType.EMPTY)
            // The safe cast yields the text only for Valid and null otherwise.
            address.name = (result as? Valid)?.let { name.toString() }
            // postValue can be called from any thread and delivers on the main thread. If several
            // posts arrive before delivery, only the last is seen.
            nameStatus.postValue(result)
        }
    }

    /**
     * Only length is checked, not characters. For example, "" gives EMPTY, an 8-character value
     * gives INCOMPLETE, and 9 or more gives Valid.
     */
    fun validateZipCode(zipCode: Editable?) {
        if (zipCode != null) {
            val result: ValidationResult =
                if (zipCode.isEmpty()) {
                    Invalid(InvalidType.EMPTY)
                } else if (zipCode.length < 9) {
                    Invalid(InvalidType.INCOMPLETE)
                } else {
                    Valid
                }

            address.postalCode = (result as? Valid)?.let { zipCode.toString() }
            zipCodeStatus.postValue(result)
        }
    }

    /**
     * The text is stored in address.address, not in address.number.
     */
    fun validateNumber(number: Editable?) {
        if (number != null) {
            val result = if (number.length != 0) Valid else Invalid(InvalidType.EMPTY)
            address.address = (result as? Valid)?.let { number.toString() }
            numberStatus.postValue(result)
        }
    }

    /**
     * The text is stored in address.number.
     */
    fun validateComplement(complement: Editable?) {
        if (complement != null) {
            val result = if (complement.length != 0) Valid else Invalid(InvalidType.EMPTY)
            address.number = (result as? Valid)?.let { complement.toString() }
            complementStatus.postValue(result)
        }
    }

    fun validateDistrict(district: Editable?) {
        if (district != null) {
            val result =
                if (district.isNotEmpty()) Valid else Invalid(InvalidType.EMPTY)
            address.district = (result as? Valid)?.let { district.toString() }
            districtStatus.postValue(result)
        }
    }

    fun validateCity(city: Editable?) {
        if (city != null) {
            val result = if (city.length != 0) Valid else Invalid(InvalidType.EMPTY)
            address.city = (result as? Valid)?.let { city.toString() }

            cityStatus.postValue(result)
        }
    }

    /**
     * The 27-entry table is rebuilt on every call, and only its keys are used. The lookup is
     * case-sensitive, so "sp" fails unless the input was already uppercased.
     */
    fun validateState(state: Editable?) {
        if (state != null) {
            val result: ValidationResult =
                if (state.isEmpty()) {
                    Invalid(InvalidType.EMPTY)
                } else {
                    // Brazilian state codes mapped to their names
                    val states = hashMapOf(
                        "AC" to "Acre",
                        "AL" to "Alagoas",
                        "AP" to "Amap\u00e1",
                        "AM" to "Amazonas",
                        "BA" to "Bahia",
                        "CE" to "Cear\u00e1",
                        "DF" to "Distrito Federal",
                        "ES" to "Esp\u00edrito Santo",
                        "GO" to "Goi\u00e1s",
                        "MA" to "Maranh\u00e3o",
                        "MT" to "Mato Grosso",
                        "MS" to "Mato Grosso do Sul",
                        "MG" to "Minas Gerais",
                        "PA" to "Par\u00e1",
                        "PB" to "Para\u00edba",
                        "PR" to "Paran\u00e1",
                        "PE" to "Pernambuco",
                        "PI" to "Piau\u00ed",
                        "RJ" to "Rio de Janeiro",
                        "RN" to "Rio Grande do Norte",
                        "RS" to "Rio Grande do Sul",
                        "RO" to "Rond\u00f4nia",
                        "RR" to "Roraima",
                        "SC" to "Santa Catarina",
                        "SP" to "S\u00e3o Paulo",
                        "SE" to "Sergipe",
                        "TO" to "Tocantins",
                    )
                    // A code not in the table, such as "XX", is reported as INCOMPLETE rather than
                    // with a separate type.
                    if (!states.containsKey(state.toString())) {
                        Invalid(InvalidType.INCOMPLETE)
                    } else {
                        Valid
                    }
                }

            // Only a code found in the table is kept, stored exactly as typed.
            address.state = (result as? Valid)?.let { state.toString() }

            stateStatus.postValue(result)
        }
    }
}
