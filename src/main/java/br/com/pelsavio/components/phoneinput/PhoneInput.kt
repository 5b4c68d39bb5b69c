/*
 * Phone entry view made of a country-code picker, an area-code field and a number field, each
 * inflated in light and dark copies of which only the theme's set is shown and used. A country
 * arrives from the bottom sheet through onCountrySelected, while typed digits reach the cached
 * areaCode and phoneNumber through the mask watchers and through focus loss. Each real change
 * calls notifyDataChange, which hands the single stored listener the locale, the country code and
 * the fields' current digits. setCountryCode compares the code to DEFAULT_COUNTRY_CODE_BR to
 * decide whether applyMask attaches the masks or strips the fields to bare digits, and errors are
 * kept per field and mirrored onto the matching view.
 */
package br.com.pelsavio.components.phoneinput

import phone.PhoneData
import android.content.Context
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewPhoneInputBinding
import com.google.android.material.textfield.TextInputEditText
import java.util.Locale
import app.ui.Masks
import app.phoneinput.EditorActionKeyboardDismisser
import app.phoneinput.PhoneInputCountryCode
import app.phoneinput.PhoneInputError
import region.RegionUtils
import app.ui.dialog.SmallTitle
import app.calendar2.DateMaskWatcher

class PhoneInput
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    // Inflating with this as the parent attaches the layout to the view; lazy defers that to the
    // first access, which the init block makes through setThemeColor.
    private val binding by lazy { ViewPhoneInputBinding.inflate(LayoutInflater.from(context), this) }
    // Countries listed in the sheet besides the quick choice; updateCountryCodeText also searches
    // this list for the label, so a country missing here shows the fallback label.
    private val countryCodeList by lazy {
        listOf(
            PhoneInputCountryCode(1, RegionUtils.USA_AND_CANADA),
            PhoneInputCountryCode(34, RegionUtils.SPAIN)
        )
    }

    // Decides which copy, light or dark, every view getter below returns; init sets it before the
    // bottom sheet and the field listeners are built.
    private var currentTheme = ThemeColor.LIGHT
    // areaCode and phoneNumber hold digits only and serve to tell whether a new value differs,
    // while the getters and the listener read the fields' text directly.
    internal var countryCode = EMPTY_STRING
    internal var areaCode = EMPTY_STRING
    internal var phoneNumber = EMPTY_STRING

    // The callbacks read the field only when they run, after init has chosen the theme, and push
    // its digits through setAreaCode or setPhoneNumber, which notify only on change.
    private val areaCodeMask = DateMaskWatcher(Masks.DDD, { setAreaCode(areaCodeEditText.text.toString().digitsOnly()) }, { it.toString().digitsOnly() })
    private val phoneNumberMask = DateMaskWatcher(Masks.PHONE, { setPhoneNumber(phoneNumberEditText.text.toString().digitsOnly()) }, { it.toString().digitsOnly() })

    // A single slot: every overload of setOnDataChangedListener ends by storing here, so the
    // latest registration replaces any earlier one.
    private var dataChangedListener:
            ((Locale?, String, String, String) -> (Unit))? = null

    // Error texts are kept here as well as on the views, so getError and the getters can report
    // them.
    internal var countryCodeError: CharSequence? = null

    internal var areaCodeError: CharSequence? = null

    internal var phoneNumberError: CharSequence? = null

    // Per-field flags behind isEnabled; the matching view's own enabled state is set alongside
    // each one.
    private var isCountryCodeEnabled: Boolean = true

    private var isAreaCodeEnabled: Boolean = true

    private var isPhoneNumberEnabled: Boolean = true

    // Null until a country is picked or setPhoneData runs; phoneData and the PhoneData listener
    // then use Locale.getDefault() instead.
    internal var countryCodeLocale: Locale? = null

    init {
        // The only quick choice is defaultCountry, which is not in countryCodeList.
        val quickChoices = listOf(defaultCountry)
        // The theme is read from the first attribute of the PhoneInput styleable, defaulting to
        // the LIGHT value; it must be set before countryCodeDropDown and the edit-text getters are
        // used below, since they pick views by theme.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PhoneInput, 0, 0)
        setThemeColor(ThemeColor.fromTheme(typedArray.getInt(0, currentTheme.theme)))
        typedArray.recycle()

        // The sheet's callback feeds onCountrySelected, so a pick updates the code, the masks and
        // the label and then notifies.
        countryCodeDropDown.smallTitleBottomSheet = (
            PhoneInputCountryCodeBottomSheet(
                currentTheme,
                SmallTitle(countryCodeDropDown.context.getString(R.string.brasil_codigo_pais)),
                quickChoices,
                countryCodeList,
                { onCountrySelected(it) }
            )
        )

        areaCodeEditText.apply {
            // Losing focus syncs the field's digits into the cache, which is the only sync when no
            // watcher is attached, as before any country is set or when it differs from
            // DEFAULT_COUNTRY_CODE_BR.
            setOnFocusChangeListener { _, hasFocus ->
                onEditTextFocusChanged(this, PhoneInputView.AREA_CODE, hasFocus)
            }
            setOnEditorActionListener(EditorActionKeyboardDismisser(this, this@PhoneInput, this))
        }

        phoneNumberEditText.apply {
            setOnFocusChangeListener { _, hasFocus ->
                onEditTextFocusChanged(this, PhoneInputView.PHONE_NUMBER, hasFocus)
            }
            setOnEditorActionListener(EditorActionKeyboardDismisser(this, this@PhoneInput, this))
        }
    }

    // True while any one of the three fields is enabled; false only once all three are disabled.
    override fun isEnabled() = isCountryCodeEnabled || isAreaCodeEnabled || isPhoneNumberEnabled

    // Each getter returns the theme's copy; the other copy stays hidden and unused, and the !!
    // throws if the theme's copy is absent from the inflated layout.
    private val countryCodeDropDown
        get() = if (ThemeColor.isLight(currentTheme)) binding.countryCodeLight!! else binding.countryCodeDark!!

    private val areaCodeEditText
        get() = if (ThemeColor.isLight(currentTheme)) binding.editTextAreaCodeLight!! else binding.editTextAreaCodeDark!!
    private val areaCodeTextInput get() = if (ThemeColor.isLight(currentTheme)) binding.textInputAreaCodeLight!! else binding.textInputAreaCodeDark!!

    private val phoneNumberEditText
        get() = if (ThemeColor.isLight(currentTheme)) binding.editTextPhoneNumberLight!! else binding.editTextPhoneNumberDark!!
    private val phoneNumberTextInput get() = if (ThemeColor.isLight(currentTheme)) binding.textInputPhoneNumberLight!! else binding.textInputPhoneNumberDark!!

    /**
     * Retorna o DDD digitado, somente com dígitos
     */
    fun getAreaCode(): String = areaCodeEditText.text.toString().digitsOnly()
    fun getAreaCodeError() = areaCodeError
    fun getCountryCode() = countryCode
    fun getCountryCodeError() = countryCodeError
    fun getCountryCodeLocale() = countryCodeLocale

    // Adds one PhoneInputError per field that has an error, in country, area, number order, and
    // never produces ALL; with no errors the result is null, not an empty list. Example: only
    // areaCodeError set gives a single AREA_CODE entry.
    fun getError() = buildList {
        countryCodeError?.let { add(PhoneInputError(PhoneInputView.COUNTRY_CODE, it)) }
        areaCodeError?.let { add(PhoneInputError(PhoneInputView.AREA_CODE, it)) }
        phoneNumberError?.let { add(PhoneInputError(PhoneInputView.PHONE_NUMBER, it)) }
    }.ifEmpty { null }

    fun getPhoneNumber(): String = phoneNumberEditText.text.toString().digitsOnly()
    fun getPhoneNumberError() = phoneNumberError

    // Applies the same value to all three fields, each of which also clears its view's error text.
    override fun setEnabled(enabled: Boolean) {
        setCountryCodeEnabled(enabled)
        setAreaCodeEnabled(enabled)
        setPhoneNumberEnabled(enabled)
    }

    fun setAreaCodeEnabled(value: Boolean) {
        isAreaCodeEnabled = value
        areaCodeTextInput.apply {
            error = null
            isEnabled = value
        }
    }

    fun setCountryCodeEnabled(value: Boolean) {
        isCountryCodeEnabled = value
        countryCodeDropDown.apply {
            error = null
            isEnabled = value
        }
    }

    fun setPhoneNumberEnabled(value: Boolean) {
        isPhoneNumberEnabled = value
        phoneNumberTextInput.apply {
            error = null
            isEnabled = value
        }
    }

    // Shows the container of the chosen theme and hides the other; it runs only from init, so the
    // theme stays fixed after construction.
    private fun setThemeColor(themeColor: ThemeColor) {
        currentTheme = themeColor
        binding.apply {
            phoneInputLightContainer.isVisible = ThemeColor.isLight(currentTheme)
            phoneInputDarkContainer.isVisible = ThemeColor.isDark(currentTheme)
        }
    }

    fun setAreaCodeError(value: CharSequence?) {
        areaCodeError = value
        areaCodeTextInput.error = areaCodeError
    }

    fun setCountryCodeError(value: CharSequence?) {
        countryCodeError = value
        countryCodeDropDown.error = countryCodeError
    }

    // Clearing all three first means a null or empty list removes every error. Entries then apply
    // in order, later ones overwriting earlier ones for the same field: [ALL "x", AREA_CODE "y"]
    // leaves country "x", area "y" and number "x".
    fun setError(value: List<PhoneInputError>?) {
        setCountryCodeError(null)
        setAreaCodeError(null)
        setPhoneNumberError(null)
        value?.forEach { phoneInputError ->
            when (phoneInputError.phoneInputView) {
                PhoneInputView.ALL -> {
                    setCountryCodeError(phoneInputError.error)
                    setAreaCodeError(phoneInputError.error)
                    setPhoneNumberError(phoneInputError.error)
                }

                PhoneInputView.COUNTRY_CODE -> setCountryCodeError(phoneInputError.error)
                PhoneInputView.AREA_CODE -> setAreaCodeError(phoneInputError.error)
                PhoneInputView.PHONE_NUMBER -> setPhoneNumberError(phoneInputError.error)
            }
        }
    }

    /**
     * Este listener será disparado toda vez que:
     * 1) Clique em algum código de país
     * 2) Altere um DDD digitado ou Telefone Digitado
     */
    fun setOnDataChangedListener(dataChangedListener: (Locale?, String, String, String) -> Unit) {
        this.dataChangedListener = dataChangedListener
    }

    /**
     * The phone as one [PhoneData] with whether it is complete: a country code, an area code and a
     * number of at least seven digits (the form the waitlist's review reads).
     */
    fun setOnDataChangedListener(dataChangedListener: (PhoneData?, Boolean) -> Unit) =
        setOnDataChangedListener { locale: Locale?, countryCode: String, areaCode: String, phoneNumber: String ->
            val valid = countryCode.isNotEmpty() && areaCode.isNotEmpty() && phoneNumber.length >= 7
            // Valid needs a non-empty country code and area code and at least seven number digits:
            // with a country set and area "11", number "9876543" gives true and "987654" gives
            // false. A null locale becomes Locale.getDefault().
            dataChangedListener(PhoneData(countryCode, areaCode, phoneNumber, locale ?: Locale.getDefault()), valid)
        }

    /** Whether the phone is complete, each time it changes (the booking review's form). */
    fun setOnDataChangedListener(validityListener: (Boolean) -> Unit) =
        setOnDataChangedListener { _: PhoneData?, valid: Boolean -> validityListener(valid) }

    /** Set to hear of the phone as one [PhoneData] each time it changes. */
    var onDataChangedListener: ((PhoneData?) -> Unit)? = null
        // Without this name the setter would compile to setOnDataChangedListener taking a
        // Function1, which clashes on the JVM with the Boolean overload, whose parameter erases to
        // the same type.
        @JvmName("setOnPhoneDataChangedListener")
        set(value) {
            field = value
            // Goes through the PhoneData overload, so it replaces whatever listener was stored;
            // assigning null still stores a listener, one that does nothing.
            setOnDataChangedListener { data: PhoneData?, _: Boolean -> value?.invoke(data) }
        }

    /** The phone as the component holds it now. */
    val phoneData: PhoneData
        get() = PhoneData(countryCode, getAreaCode(), getPhoneNumber(), countryCodeLocale ?: Locale.getDefault())

    /** Fills the component from [phoneData] (setPhoneData with its parts). */
    fun setPhoneData(phoneData: PhoneData) =
        setPhoneData(phoneData.countryCode, phoneData.areaCode, phoneData.phoneNumber, phoneData.countryCodeLocale)

    fun setPhoneNumberError(value: CharSequence?) {
        phoneNumberError = value
        phoneNumberTextInput.error = phoneNumberError
    }

    // Area and number come from the fields' text, not the cached values, so callers must fill the
    // fields first, as setPhoneData does.
    fun notifyDataChange() {
        dataChangedListener?.invoke(countryCodeLocale, countryCode, getAreaCode(), getPhoneNumber())
    }

    /**
     * Utilizado para pré-popular os dados no componente.
     * Se o código do país for o do Brasil, as máscaras de DDD e telefone são aplicadas.
     */
    fun setPhoneData(
        countryCode: String,
        areaCode: String,
        phoneNumber: String,
        countryCodeLocale: Locale
    ) {
        // The locale is stored before setCountryCode so that updateCountryCodeText, at the end,
        // can match both the dial code and the locale.
        this.countryCodeLocale = countryCodeLocale
        setCountryCode(countryCode)
        // The fields hold the text before the listener is told, as notifyDataChange reads them.
        areaCodeEditText.setText(areaCode)
        phoneNumberEditText.setText(phoneNumber)
        // These notify only when the value differs from the cached one, so a change of country
        // alone, with the same area and number, sends no notice here.
        setAreaCode(areaCode)
        setPhoneNumber(phoneNumber)
        updateCountryCodeText()
    }

    private fun setAreaCode(v: String) {
        // Example: cached "11" and new "11" does nothing; new "21" updates the cache and notifies.
        if (areaCode != v) {
            areaCode = v
            notifyDataChange()
        }
    }

    private fun setCountryCode(v: String) {
        countryCode = v
        // Every country change re-applies both masks: on for DEFAULT_COUNTRY_CODE_BR, off for any
        // other code, the empty one included.
        setupMask(countryCode == DEFAULT_COUNTRY_CODE_BR)
    }

    private fun setPhoneNumber(v: String) {
        if (phoneNumber != v) {
            phoneNumber = v
            notifyDataChange()
        }
    }

    private fun setupMask(brAreaCountry: Boolean) {
        with(::applyMask) {
            invoke(brAreaCountry, areaCodeEditText, PhoneInputView.AREA_CODE)
            invoke(brAreaCountry, phoneNumberEditText, PhoneInputView.PHONE_NUMBER)
        }
    }

    /**
     * Guarda o país selecionado no [PhoneInputCountryCodeBottomSheet]
     * e atualiza o texto em [binding.countryCodeLight] ou [binding.countryCodeDark]
     */
    internal fun onCountrySelected(phoneInputCountryCode: PhoneInputCountryCode) {
        // Picking the country already held returns at once, so the masks are not re-applied and no
        // notice is sent.
        if (countryCodeLocale == phoneInputCountryCode.locale &&
            countryCode == phoneInputCountryCode.getDialCode()
        ) return

        countryCodeLocale = phoneInputCountryCode.locale
        setCountryCode(phoneInputCountryCode.getDialCode())
        updateCountryCodeText()
        // Notifies even when area and number are unchanged, unlike setPhoneData.
        notifyDataChange()
    }

    private fun onEditTextFocusChanged(
        editText: TextInputEditText,
        phoneInputView: PhoneInputView,
        hasFocus: Boolean
    ) {
        // Only focus loss syncs; init passes only AREA_CODE or PHONE_NUMBER, and any other view
        // throws.
        if (!hasFocus) {
            when (phoneInputView) {
                PhoneInputView.AREA_CODE -> setAreaCode(editText.text.toString().digitsOnly())
                PhoneInputView.PHONE_NUMBER -> setPhoneNumber(
                    editText.text.toString().digitsOnly()
                )

                else -> throw IllegalArgumentException(
                    "PhoneInputView for Local Value needs to be ${PhoneInputView.AREA_CODE} or ${PhoneInputView.PHONE_NUMBER}"
                )
            }
        }
    }

    /**
     * Aplica ou remove as máscaras de acordo com o país, para a melhor visualização do usuário
     */
    fun applyMask(brAreaCountry: Boolean, editText: TextInputEditText, phoneInputView: PhoneInputView) {
        // Picks the field's watcher and the characters its key listener accepts: with the mask,
        // parentheses are added to the digits for the area code and a hyphen for the number.
        val (mask, digitsKeyListener) = when (phoneInputView) {
            PhoneInputView.AREA_CODE -> with(when (brAreaCountry) {
                true -> "0123456789()"
                else -> "0123456789"
            }) {
                Pair(areaCodeMask, this)
            }

            PhoneInputView.PHONE_NUMBER -> with(when (brAreaCountry) {
                true -> "0123456789-"
                else -> "0123456789"
            }) {
                Pair(phoneNumberMask, this)
            }

            else -> throw IllegalArgumentException(
                "PhoneInputView for Mask needs to be ${PhoneInputView.AREA_CODE} or ${PhoneInputView.PHONE_NUMBER}"
            )
        }

        // The key listener limits typed characters, so without the mask only digits can be
        // entered.
        editText.keyListener = DigitsKeyListener.getInstance(digitsKeyListener)

        if (brAreaCountry) {
            // Removing first keeps a single watcher attached when the mask is applied again to the
            // same field.
            editText.removeTextChangedListener(mask)
            editText.addTextChangedListener(mask)
            // Setting the same text again runs it through the new watcher, so the digits already
            // there take the mask's form.
            if (editText.text.toString().isNotEmpty())
                editText.setText(editText.text.toString())
        } else {
            // Removing the watcher and then stripping to digits drops the mask's separators, which
            // the digits-only key listener would no longer accept.
            editText.removeTextChangedListener(mask)
            editText.setText(editText.text.toString().digitsOnly())
        }
    }

    /**
     * Atualiza o texto do seletor de código do país com o país atual
     */
    fun updateCountryCodeText() {
        // Matching both dial code and locale lets countries that share a code keep their own
        // labels; with no match, as for defaultCountry or an empty code, the brasil_codigo_pais
        // string is shown.
        countryCodeDropDown.text = (countryCodeList.firstOrNull {
            it.getDialCode() == countryCode && it.locale == countryCodeLocale
        }?.getDisplayLabel() ?: context.getString(R.string.brasil_codigo_pais))
    }

    companion object {
        private const val EMPTY_STRING = ""
        private const val DEFAULT_COUNTRY_CODE_BR = "+55"

        /**
         * Offered as the sole quick choice in the sheet and kept out of countryCodeList.
         */
        val defaultCountry: PhoneInputCountryCode = PhoneInputCountryCode(
            55,
            RegionUtils.BRAZIL
        )

        /* Uma string com somente numéros */
        fun String.digitsOnly() = filter {
            // Keeps each character for which isDigit holds: "(11)" gives "11", and an empty string
            // stays empty.
            it.isDigit()
        }
    }
}
