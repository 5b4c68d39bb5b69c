/*
 * A row view that shows one saved payment card: its brand icon, number, holder name and expiration
 * date, plus an optional radio button, content icon, divider and trailing icon button. Init reads
 * the styled XML attributes once and pushes each through a property setter, and every setter
 * writes straight into the lazily inflated binding. The theme and the enabled state feed one color
 * set, which updateColors applies to every child. The checked state lives in the radio button;
 * setChecked, card changes and clicks all rebuild the spoken description, but only clicks also
 * announce it.
 */
package br.com.pelsavio.components.listitem

import communities.accessibility.LayoutAccessibilityDelegate
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.withStyledAttributes
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.ViewListItemPaymentBinding
import app.callbacks3.PaymentCardDetails
import callbacks.PaymentItemColors
import app.iconbutton.Normal

class ListItemPayment @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Nothing touches the binding before init, so the first setter that init runs inflates the
     * layout into this view.
     */
    private val binding: ViewListItemPaymentBinding by lazy {
        ViewListItemPaymentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var hasContentIcon: Boolean = false
        set(value) {
            field = value
            binding.contentIcon.isVisible = value
        }

    var hasDivider: Boolean = false
        set(value) {
            field = value
            binding.divider.isVisible = value
        }

    /**
     * Color resource ids for the light theme, so a view built without a theme attribute already
     * has a full set; the themeColor setter swaps in the other set for any non-light theme.
     */
    private var colors: PaymentItemColors =
        PaymentItemColors(2131099740, 2131099748, 2131099758, 2131099745, 2131099745, 2131099749)

    var themeColor: ThemeColor = ThemeColor.LIGHT
        set(value) {
            field = value
            colors = when {
                ThemeColor.isLight(value) ->
                    PaymentItemColors(2131099740, 2131099748, 2131099758, 2131099745, 2131099745, 2131099749)
                else ->
                    PaymentItemColors(2131099739, 2131099741, 2131099757, 2131099744, 2131099744, 2131099744)
            }
            // Reapplied at once so the children repaint without waiting for an enabled-state
            // change.
            updateColors()
        }

    var paymentItemType: ListItemPaymentItemType = ListItemPaymentItemType.REGULAR
        set(value) {
            field = value
            // Hiding the radio for REGULAR does not clear its checked state.
            binding.radioButton.isVisible = value == ListItemPaymentItemType.RADIO_BUTTON
        }

    var paymentCardDetails: PaymentCardDetails =
        PaymentCardDetails(brand = PaymentCardBrand.OTHER, cardNumber = "", holderName = "", expiration = "")
        set(value) {
            field = value
            binding.apply {
                // The brand decides whether updateColors tints this icon or fades it, so the icon
                // is set before colors are reapplied.
                leading.setImageResource(value.brand.icon)
                cardNumber.text = value.cardNumber
                holderName.text = value.holderName
                expirationDate.text = value.expiration
            }
            updateColors()
            // Rebuilt silently; only the click handlers pass true to announce.
            updateContentDescription(false)
        }

    /**
     * -1 means no icon and hides the trailing button; any other value is taken as a resource id
     * and wrapped in Normal.
     */
    var trailingIcon: Int = -1
        set(value) {
            field = value
            binding.trailing.isVisible = value != -1
            if (value != -1) {
                binding.trailing.type = Normal(value)
            }
        }

    var trailingIconContentDescription: String = resources.getString(2131951661)
        set(value) {
            field = value
            // An empty value falls back to the default label, so the button never ends up with an
            // empty description.
            binding.trailing.contentDescription = value.ifEmpty {
                resources.getString(2131951661)
            }
        }

    init {
        context.withStyledAttributes(
            attrs,
            R.styleable.ListItemPayment_MaterialComponentsCurator,
        ) {
            // Read first so later setters paint with the right color set; the default is the
            // current theme's index, so a missing attribute keeps LIGHT.
            themeColor = ThemeColor.fromIndex(
                getInt(
                    9,
                    themeColor.theme,
                ),
            )
            // Must come before setChecked below, which rejects checking a REGULAR item; a value
            // other than 0 or 1 throws.
            paymentItemType = when (getInt(
                8,
                0,
            )) {
                0 -> ListItemPaymentItemType.REGULAR
                1 -> ListItemPaymentItemType.RADIO_BUTTON
                else -> throw IllegalArgumentException("PaymentItemType is limited to Regular or RadioButton")
            }
            // The default of 8 maps to OTHER in the table below.
            val cardBrand = getInt(
                7,
                8,
            )
            val cardNumber = getString(
                0,
            ) ?: ""
            val holderName = getString(
                6,
            ) ?: ""
            val expiration = getString(
                3,
            ) ?: ""
            // The whole record is assigned at once, so the setter, and with it updateColors and
            // the description, runs a single time.
            paymentCardDetails =
                PaymentCardDetails(
                    brand = when (cardBrand) {
                        0 -> PaymentCardBrand.AMERICAN_EXPRESS
                        1 -> PaymentCardBrand.DINNERS_CLUB
                        2 -> PaymentCardBrand.DISCOVER
                        3 -> PaymentCardBrand.JCB
                        4 -> PaymentCardBrand.MAESTRO
                        5 -> PaymentCardBrand.MASTERCARD
                        6 -> PaymentCardBrand.UNION_PAY
                        7 -> PaymentCardBrand.VISA
                        8 -> PaymentCardBrand.OTHER
                        else -> throw IllegalArgumentException("PaymentCardBrand is limited to American Express, Dinners Club, Discover, JCB, Maestro, Mastercard, Union Pay, Visa e Other")
                    },
                    cardNumber = cardNumber,
                    holderName = holderName,
                    expiration = expiration,
                )
            trailingIcon =
                getResourceId(10, -1)
            // A missing attribute becomes "", which the setter turns into the default label.
            trailingIconContentDescription =
                getString(11)
                    ?: ""
            hasDivider =
                getBoolean(5, false)
            hasContentIcon =
                getBoolean(4, false)
            // Throws IllegalStateException if the XML checks an item whose type is REGULAR.
            setChecked(
                getBoolean(1, false),
            )
            // Set last, so the updateColors call inside setEnabled sees the final theme and brand.
            isEnabled =
                getBoolean(2, true)
        }
        binding.radioButton.updateButtonDrawable()
        ViewCompat.setAccessibilityDelegate(binding.root, LayoutAccessibilityDelegate(this, binding, 2))
        binding.trailing.isEnabled = isEnabled
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Only the radio type is reported as checkable, but the checked flag always mirrors the
        // radio button.
        info?.isCheckable = paymentItemType == ListItemPaymentItemType.RADIO_BUTTON
        info?.isChecked = binding.radioButton.isChecked()
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent?) {
        super.onInitializeAccessibilityEvent(event)
        event?.isChecked = binding.radioButton.isChecked()
    }

    /**
     * While disabled, the argument is ignored: for example, resolveColor(colors.cardNumber) then
     * returns the colors.disabled color.
     */
    fun resolveColor(@ColorRes color: Int) =
        ContextCompat.getColor(context, if (isEnabled) color else colors.disabled)

    fun setChecked(value: Boolean) {
        // Unchecking is always allowed; checking is allowed only in RADIO_BUTTON mode.
        check(!value || paymentItemType == ListItemPaymentItemType.RADIO_BUTTON) {
            "isChecked is only valid when the RadioButton is enabled"
        }
        binding.radioButton.setChecked(value)
        updateContentDescription(false)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.root.isEnabled = enabled
        updateColors()
    }

    /**
     * This overload takes a lambda and attaches it to the inner listItemPayment view rather than
     * to this view.
     */
    fun setOnClickListener(contentClickListener: (isChecked: Boolean) -> Unit) {
        binding.apply {
            listItemPayment.isClickable = true
            listItemPayment.setOnClickListener {
                // In radio mode a tap on the row checks the radio and announces the new state
                // before the callback runs.
                if (paymentItemType == ListItemPaymentItemType.RADIO_BUTTON) {
                    radioButton.setChecked(true)
                    updateContentDescription(true)
                }
                // The callback receives the radio's state after the tap; a REGULAR row passes
                // whatever state the radio already holds.
                contentClickListener(radioButton.isChecked())
            }
            // The radio reports every change; a tap only checks it, so an uncheck (the row drawn
            // again unchosen) is no click.
            radioButton.setOnClickListener { checked ->
                if (!checked) return@setOnClickListener
                // The announcement comes before the callback, so it reflects the radio's new
                // checked state.
                updateContentDescription(true)
                contentClickListener(true)
            }
        }
    }

    fun setOnTrailingClickListener(trailingClickListener: () -> Unit) {
        binding.trailing.setOnClickListener {
            trailingClickListener()
        }
    }

    fun updateColors() {
        binding.apply {
            leading.imageTintList =
                ColorStateList.valueOf(resolveColor(colors.leading)).takeIf { paymentCardDetails.brand == PaymentCardBrand.OTHER }
            // A disabled card of a specific brand is faded to 0.3 instead of tinted; every other
            // case stays fully opaque.
            leading.alpha = DISABLED_ALPHA_VALUE.takeIf {
                !isEnabled && paymentCardDetails.brand != PaymentCardBrand.OTHER
            } ?: ENABLED_ALPHA_VALUE
            cardNumber.setTextColor(resolveColor(colors.cardNumber))
            contentIcon.imageTintList = ColorStateList.valueOf(resolveColor(colors.contentIcon))
            holderName.setTextColor(resolveColor(colors.holderName))
            expirationDate.setTextColor(resolveColor(colors.expirationDate))
            radioButton.themeColor = themeColor
            radioButton.isEnabled = isEnabled
            trailing.isEnabled = isEnabled
            trailing.themeColor = themeColor
            divider.setThemeColor(themeColor)
        }
    }

    fun updateContentDescription(announce: Boolean) {
        val listItemPayment = binding.listItemPayment
        // This label is used both for the announcement and as the checked text.
        val checkedLabel =
            if (binding.radioButton.isChecked()) {
                2131951963
            } else {
                2131951961
            }
        if (announce) {
            listItemPayment.announceForAccessibility(listItemPayment.context.getString(checkedLabel))
        }
        // REGULAR items leave the checked part of the description blank.
        val checkedText =
            if (paymentItemType == ListItemPaymentItemType.RADIO_BUTTON) {
                listItemPayment.context.getString(checkedLabel)
            } else {
                ""
            }
        // OTHER has no brand name to speak, so the brand label is blank.
        val brandLabel =
            if (paymentCardDetails.brand != PaymentCardBrand.OTHER) {
                listItemPayment.context.getString(paymentCardDetails.brand.cardFlagName)
            } else {
                ""
            }
        // For the number "4111 1111 1111 1234", takeLast(4) passes "1234"; a number shorter than
        // four characters is passed whole.
        listItemPayment.contentDescription = listItemPayment.context.getString(
            2131951962,
            checkedText,
            brandLabel,
            // last 4 digits of the card number
            paymentCardDetails.cardNumber.takeLast(4),
            paymentCardDetails.holderName,
            paymentCardDetails.expiration,
        )
    }

    companion object {
        private const val ENABLED_ALPHA_VALUE = 1F
        private const val DISABLED_ALPHA_VALUE = 0.3F
    }
}
