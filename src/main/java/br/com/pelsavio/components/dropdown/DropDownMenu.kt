package br.com.pelsavio.components.dropdown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.pelsavio.components.R
import br.com.pelsavio.components.databinding.ViewMatarazzoDropdownMenuBinding
import dropdown.DropdownSpinnerListener

/**
 * DropDownMenu is used to select only one option at time using a displayed list box
 */
class DropDownMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultValue
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: Lazy<ViewMatarazzoDropdownMenuBinding> =
        lazy { ViewMatarazzoDropdownMenuBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Upon selection of a new item, this variable will be called with the item position.
     * This way you have control of each item selection by position
     */
    var onItemSelected: ((position: Int) -> Unit)? = null

    /**
     * Includes the placeholder at 0, as set up in populateOptions.
     */
    val position: Int
        get() = binding.value.dropdownMenuSpinner.selectedItemPosition

    /**
     * Defines the 'label' of this dropdown menu
     *
     * [set] : sets the label title.
     *
     * [get] : gets the label title.
     */
    var title: CharSequence = ""
        set(value) {
            field = value
            // Before onFinishInflate the value is only stored, and onFinishInflate copies it into
            // the view.
            if (inflated) {
                binding.value.dropdownMenuTitle.text = value
            }
        }

    /**
     * Defines the error message of this dropdown menu
     *
     * [set] : sets the error message.
     *
     * [get] : gets the error message.
     */
    var errorMessage: CharSequence = ""
        set(value) {
            field = value
            if (inflated) {
                binding.value.dropdownMenuErrorText.text = value
            }
        }

    var errorToggle: Boolean
        get() = false // Always false.
        set(value) = setFieldError(value)

    /**
     * Becomes true in onFinishInflate. Until then the title and errorMessage setters only store
     * their values.
     */
    private var inflated: Boolean = false

    /**
     * Error state requested before inflation, applied in onFinishInflate.
     */
    private var pendingError: Boolean = false

    /**
     * Attributes obtained in [attrs]
     */
    init {
        attrs?.run {
            context.obtainStyledAttributes(attrs, R.styleable.DropdownMenuAttrs, 0, 0).run {
                title = getString(R.styleable.DropdownMenuAttrs_past_labels) ?: ""
                errorMessage = getString(R.styleable.DropdownMenuAttrs_error) ?: ""
                setError(getBoolean(R.styleable.DropdownMenuAttrs_errorToggle, false))
                recycle()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        inflated = true
        // Pushes the values stored during init, when the setters skipped the view because inflated
        // was still false.
        binding.value.dropdownMenuTitle.text = title
        binding.value.dropdownMenuErrorText.text = errorMessage
        if (pendingError) {
            setFieldError(true)
        }
    }

    /**
     * Populate the dropdown menu with a list of options to choose one
     */
    fun populateOptions(
        errorMessage: String,
        optionList: List<String>
    ) {
        val binding = binding.value
        // Index 0 is always the placeholder, so the option at index i of optionList sits at
        // position i + 1. For example, with ["A", "B"], choosing "B" reports position 2.
        val listItem = mutableListOf(context.getString(R.string.placeholder_select_option))

        val finalList = listItem.also {
            it.addAll(optionList)
        }

        val arrayAdapter =
            ArrayAdapter(context, R.layout.component_matarazzo_dropdown_menu_simple_list_item_1, finalList)
        binding.dropdownMenuSpinner.adapter = arrayAdapter

        binding.dropdownMenuErrorText.text = errorMessage

        binding.dropdownMenuSpinner.spinnerEventsListener =
            DropdownSpinnerListener(
                binding,
                this
            )
        binding.dropdownMenuSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The position counts the placeholder, so 0 means no real option is chosen.
                onItemSelected?.invoke(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * The error state paints the title, error text and underline with color_error. The normal
     * state keeps the error text's space (INVISIBLE) and restores the title and underline colors.
     */
    private fun setFieldError(state: Boolean) = with(binding.value) {
        when (state) {
            true -> {
                val colorError = this@DropDownMenu.context.getColor(R.color.color_error)

                this.dropdownMenuErrorText.visibility = VISIBLE
                this.dropdownMenuTitle.setTextColor(colorError)
                this.dropdownMenuErrorText.setTextColor(colorError)
                this.dropdownMenuTextLine.setBackgroundColor(colorError)
            }
            else -> {
                val colorBlue900 = this@DropDownMenu.context.getColor(R.color.blue_900)

                this.dropdownMenuErrorText.visibility = INVISIBLE
                this.dropdownMenuTitle.setTextColor(colorBlue900)
                this.dropdownMenuTextLine.setBackgroundColor(context.getColor(R.color.blue_100))
            }
        }
    }

    /**
     * Shows or hides the error state of this dropdown menu, once it has been inflated
     *
     * [errorToggle] : [true] shows the error, [false] hides it
     */
    fun setError(errorToggle: Boolean) {
        // Before inflation the state is kept and applied in onFinishInflate.
        if (inflated) {
            setFieldError(errorToggle)
        } else {
            pendingError = errorToggle
        }
    }

    /**
     * Selects the item at [itemPosition] in this dropdown menu
     */
    fun setTextValue(itemPosition: Int) {
        binding.value.dropdownMenuSpinner.setSelection(itemPosition)
    }

    /**
     * Gets the value selected on the dropdown menu
     *
     * [get] : returns the text of the selected item, or null if the first item is selected or it can't be read.
     */
    fun getValue(): String? = try {
        // Position 0 is the placeholder, so it reads as no value.
        if (binding.value.dropdownMenuSpinner.selectedItemPosition != 0)
            binding.value.dropdownMenuSpinner.selectedItem.toString()
        else null
    } catch (e: Exception) {
        null
    }

    companion object {
        /**
         * Default style attribute if no one is specified
         */
        const val defaultValue = 0
    }
}
