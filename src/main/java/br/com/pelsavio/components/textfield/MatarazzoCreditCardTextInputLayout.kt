/*
 * A card-number input layout that keeps the field to one line of digits, works out the payment
 * card brand from the typed text and shows that brand's icon, scaled to a fixed size, as the end
 * icon. Every brand change and every state change from the base class goes through refreshEndIcon,
 * which rebuilds the end icon each time. After inflation, a text-change listener detects the brand
 * again on each edit, and a focus listener that is given this layout is registered for the whole
 * view tree. The theme is read from styled attributes in init, with light as the default.
 */
package br.com.pelsavio.components.textfield

import br.com.pelsavio.components.R.styleable as ButtonStyleables
import androidx.core.content.ContextCompat as DrawableResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.AttributeSet
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.drawable.toDrawable
import androidx.core.widget.addTextChangedListener
import app.components.common.PaymentCardBrandDetector
import app.textfield.CardNumberFocusListener
import app.textfield.TextFieldColors
import app.textfield.TextFieldStateColors
import app.textfield.TextFieldThemeColors
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.listitem.PaymentCardBrand

class MatarazzoCreditCardTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseTextInputLayout(context, attrs, defStyle) {

    /**
     * A getter returns colorScheme on each read, so the base class gets the palette defined below.
     */
    override val colorPalette get() = colorScheme
    /**
     * Re-applies the end icon on every state change, so the icon tint is read again from the
     * current colors.
     */
    override fun onStateChange(state: TextFieldState) { refreshEndIcon() }

    // ── Card-brand icon ────────────────────────────────────────────────
    private var paymentCardBrand: PaymentCardBrand = PaymentCardBrand.OTHER
        set(value) { field = value; refreshEndIcon() }

    /** The brand detected from the typed digits, which the focus listener formats by. */
    internal val cardBrand: PaymentCardBrand get() = paymentCardBrand

    /**
     * Only the OTHER brand gets a tint, from colors.iconColor, and that tint is null when
     * iconColor is null. Any detected brand gets a null tint, so its icon keeps its own colors.
     */
    fun refreshEndIcon() {
        val tint = if (paymentCardBrand == PaymentCardBrand.OTHER) {
            colors.iconColor?.toColorStateList()
        } else {
            null
        }
        setEndIconMode(END_ICON_CUSTOM)
        setEndIconTintList(tint)
        setEndIconDrawable(drawableResized)
    }

    // The brand icon scaled to a fixed size
    private val drawableResized: Drawable? get() =
        DrawableResolver.getDrawable(context, paymentCardBrand.icon)
            ?.let {
                // Builds a new bitmap on each read, with width and height taken from two dimension
                // resources, and no filtering. When getDrawable yields null, the end icon is set
                // to null.
                Bitmap.createScaledBitmap(
                    it.toBitmap(),
                    resources.getDimension(2131166165).toInt(),
                    resources.getDimension(2131166164).toInt(),
                    false
                ).toDrawable(resources)
            }

    // ── Colors ────────────────────────────────────────────────────────
    private val colorScheme = TextFieldThemeColors(
        light = TextFieldStateColors(
            default = TextFieldColors(
                2131099748, 2131099748, 2131099745, 2131099748, 2131099748, 2131099748,
                helperText = 2131099745,
            ),
            disabled = TextFieldColors(
                2131099749, 2131099749, 2131099749, 2131099749, 2131099749, 2131099749,
                helperText = 2131099749,
            ),
            error = TextFieldColors(
                2131099748, 2131099748, 2131099712, 2131099748, 2131099712, 2131099748,
                helperText = 2131099745,
            ),
            success = TextFieldColors(
                2131099748, 2131099748, 2131099759, 2131099748, 2131099748, 2131099748,
                helperText = 2131099745,
            ),
        ),
        dark = TextFieldStateColors(
            default = TextFieldColors(
                2131099741, 2131099741, 2131099744, 2131099741, 2131099741, 2131099741,
                helperText = 2131099744,
            ),
            disabled = TextFieldColors(
                2131099744, 2131099744, 2131099744, 2131099744, 2131099744, 2131099744,
                helperText = 2131099744,
            ),
            error = TextFieldColors(
                2131099741, 2131099741, 2131099708, 2131099741, 2131099708, 2131099741,
                helperText = 2131099744,
            ),
            success = TextFieldColors(
                2131099741, 2131099741, 2131099755, 2131099741, 2131099741, 2131099741,
                helperText = 2131099744,
            ),
        ),
    )

    // ── Input configuration ───────────────────────────────────────────
    override fun onFinishInflate() {
        super.onFinishInflate()

        // When the edit text is null, none of this input setup happens.
        textInputEditText?.apply {
            maxLines = 1
            inputType = InputType.TYPE_CLASS_NUMBER
            // Detects the brand from any text already present, so the icon is right before the
            // first edit.
            paymentCardBrand = PaymentCardBrandDetector.detectBrand(text.toString())
        }

        // The listener is added to the view tree observer, so it is told of focus changes anywhere
        // in the window, not only in this field.
        viewTreeObserver.addOnGlobalFocusChangeListener(CardNumberFocusListener(this))
        // Runs on every edit. The brand setter refreshes the icon even when the detected brand is
        // the same as before.
        textInputEditText?.addTextChangedListener {
            paymentCardBrand = PaymentCardBrandDetector.detectBrand(it.toString())
        }
    }

    // ── Additional attributes ─────────────────────────────────────────
    init {
        // Kotlin runs property initializers and init blocks in declaration order, so colorScheme
        // already exists here. Index 0 of creditCardAttrs picks the theme, and it falls back to
        // the light theme value. recycle releases the TypedArray after reading.
        context.obtainStyledAttributes(attrs, ButtonStyleables.creditCardAttrs, 0, 0).run {
            updateTheme(getInt(0, ThemeColor.LIGHT.theme))
            recycle()
        }
    }
}
