package br.com.pelsavio.components.bottomnavigation

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.use
import androidx.core.view.isVisible
import app.bottomnav.BottomNavAnimationListener as BottomNavigationAnimationListener
import app.bottomnav.BottomNavigationItem
import app.bottomnav.NavigationReadyListener
import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.databinding.BottomNavigationContainerBinding

/**
 * Componente criado para criar uma bottom navigation.
 */
class BottomNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    @JvmField
    internal val binding = BottomNavigationContainerBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    private val itemViewList: MutableList<BottomNavigationItemView> = mutableListOf()
    internal val items = mutableListOf<BottomNavigationItem>()

    /**
     * -1 means nothing is selected. getOrNull returns null for it, so the first selection has no
     * previous item to clear.
     */
    private var selectedIndex = -1

    var themeColor: ThemeColor = ThemeColor.LIGHT
    var onItemClickListener: (BottomNavigationItem) -> Unit = {}

    init {
        context.obtainStyledAttributes(attrs, R.styleable.BottomNavigation, 0, 0).use {
            themeColor = ThemeColor.forIndex(
                it.getInt(R.styleable.BottomNavigation_theme, themeColor.theme)
            )
        }
    }

    /**
     * The superclass state is wrapped in a Bundle with the theme and selection.
     * onRestoreInstanceState unwraps it with the same keys.
     */
    override fun onSaveInstanceState(): Parcelable {
        return Bundle().apply {
            putInt(VIEW_THEME, themeColor.theme)
            putInt(SELECTED_INDEX, selectedIndex)
            putParcelable(VIEW_STATE, super.onSaveInstanceState())
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        when (state) {
            is Bundle -> {
                super.onRestoreInstanceState(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        state.getParcelable(VIEW_STATE, Parcelable::class.java)
                    } else {
                        state.getParcelable<Parcelable>(VIEW_STATE)
                    }
                )
                // The theme must be restored before rebuildItems, because rebuildItems ends with
                // applyTheme.
                themeColor = ThemeColor.forIndex(state.getInt(VIEW_THEME))
                rebuildItems(state.getInt(SELECTED_INDEX))
            }
            else -> super.onRestoreInstanceState(state)
        }
    }

    /**
     * This applies the theme at once. Assigning themeColor directly only stores it until the next
     * applyTheme.
     */
    fun setTheme(themeColor: ThemeColor) {
        this.themeColor = themeColor
        applyTheme()
    }

    /**
     * Recria os itens do menu de navegação a partir da lista de itens
     * @param selectedIndex índice do item selecionado
     */
    private fun rebuildItems(selectedIndex: Int) {
        // Both the views and the list are cleared, so positions in itemViewList always match
        // positions in items.
        itemViewList.clear()
        binding.bottomNavigationContainer.removeAllViews()

        items.forEachIndexed { index, item ->
            BottomNavigationItemView.newInstance(context, item.text, item.iconRes).apply {
                // Width 0 with weight 1 gives every item an equal share of the container width.
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    WRAP_CONTENT,
                    1f
                )
                // Each listener captures its own index, so a click selects that item.
                setOnClickListener {
                    animateSelection(index)
                }
                contentDescription = getItemDescription(
                    index = index,
                    size = items.size,
                    text = item.text,
                    isSelected = index == selectedIndex
                )
                binding.bottomNavigationContainer.addView(this)
                itemViewList.add(this)
            }
        }

        // The selected index goes to a global-layout listener rather than being applied here, so
        // it is handled once the new item views have been laid out.
        this.binding.root.viewTreeObserver.addOnGlobalLayoutListener(
            NavigationReadyListener(this, selectedIndex)
        )

        applyTheme()
    }

    /**
     * Usado para ajustar as cores do background e linhas
     * do bottom navigation e dos itens de acordo com o tema
     */
    private fun applyTheme() {
        // Dark hides the divider and background and uses the dark indicator. Every other theme
        // shows them and uses the light indicator.
        if (ThemeColor.isDark(themeColor)) {
            binding.bottomNavigationDivider.isVisible = false
            binding.indicator.background = ContextCompat.getDrawable(
                context,
                R.drawable.bottom_navigation_indicator_dark_background
            )
            // Only existing item views are themed. Views created later get themed when
            // rebuildItems calls applyTheme.
            itemViewList.forEach { item ->
                item.setTheme(ThemeColor.DARK)
            }
            binding.bottomNavigationBackground.isVisible = false
        } else {
            binding.bottomNavigationDivider.isVisible = true
            binding.indicator.background = ContextCompat.getDrawable(
                context,
                R.drawable.bottom_navigation_indicator_background
            )
            itemViewList.forEach { item ->
                item.setTheme(ThemeColor.LIGHT)
            }
            binding.bottomNavigationBackground.isVisible = true
        }
    }

    /**
     * Cria a descrição de cada item para ser usada na acessibilidade
     * @param index posição atual do item
     * @param size total de itens
     * @param text texto atual
     * @param isSelected indica se o item está selecionado
     * @return descrição do item para acessibilidade
     */
    private fun getItemDescription(
        index: Int,
        size: Int,
        text: String,
        isSelected: Boolean
    ): String {
        // Unselected items put an empty string in the "selected" slot of the description.
        val selectedText = if (isSelected) {
            context.getString(R.string.selected_tab)
        } else {
            ""
        }
        // Position is 1-based, e.g. the second of four items yields 2 and 4.
        return context.getString(R.string.bottom_navigation_item_description, selectedText, text, index + 1, size)
    }

    /**
     * Função que gerencia a seleção de um item e executa o callback definido
     * no momento que a animação finaliza.
     * @param selectedIndex índice do item selecionado
     * @param executeCallback [Boolean] indica se deve executar a callback: [onItemClickListener]
     */
    fun animateSelection(selectedIndex: Int, executeCallback: Boolean = true) {
        // Alterando o estado de seleção dos itens
        val currentItem = itemViewList.getOrNull(this.selectedIndex)
        // this.selectedIndex still holds the previous selection here. Its description is rebuilt
        // without the selected text.
        currentItem?.apply {
            isSelected = false
            contentDescription = getItemDescription(
                index = this@BottomNavigation.selectedIndex,
                size = this@BottomNavigation.items.size,
                text = items[this@BottomNavigation.selectedIndex].text,
                isSelected = false
            ) // Atualizando a descrição para remover a informação de item selecionado
        }
        // selectedIndex must be a valid item index. The getOrNull lookups tolerate it, but the
        // indicator lookup below does not.
        itemViewList.getOrNull(selectedIndex)?.apply {
            isSelected = true
            contentDescription = getItemDescription(
                index = selectedIndex,
                size = this@BottomNavigation.items.size,
                text = items[selectedIndex].text,
                isSelected = true
            ) // Atualizando a descrição para adicionar o item como selecionado
            announceForAccessibility("${context.getString(R.string.selected_tab)}, ${items[selectedIndex].text}") // anunciando para o acessibility que o item está selecionado
        }
        // Salvando o novo index selecionado
        this.selectedIndex = selectedIndex
        // Gerenciando a animação do indicador
        val targetItem = itemViewList[selectedIndex]
        // The offset is target centre minus the indicator's laid-out centre. E.g. indicator left
        // 0, width 40 (centre 20) and target left 200, width 100 (centre 250) give translationX
        // 230.
        binding.indicator.let { indicator ->
            val indicatorCenter = indicator.left + indicator.width / 2f

            indicator.animate()?.apply {
                duration = 100
                translationX(targetItem.left + targetItem.width / 2f - indicatorCenter)
                // The listener receives executeCallback and the index, so onItemClickListener runs
                // only when the animation finishes.
                setListener(
                    BottomNavigationAnimationListener(
                        executeCallback = executeCallback,
                        component = this@BottomNavigation,
                        selectedIndex = selectedIndex
                    )
                )
                start()
            }
        }
    }

    /**
     * Replaces the items with [items] and selects [currentActiveIndex] once the new item views are
     * laid out, without calling [onItemClickListener].
     */
    fun rebuild(items: Collection<BottomNavigationItem>, currentActiveIndex: Int) {
        this.items.clear()
        this.items.addAll(items)
        rebuildItems(currentActiveIndex)
    }

    /**
     * Moves the selection to [index]. A silent selection (the one made after a rebuild) does not
     * call [onItemClickListener].
     */
    fun selectTab(index: Int, silent: Boolean) {
        animateSelection(index, executeCallback = !silent)
    }

    /** The listener receives the position and the item of each tab the user selects. */
    fun setOnItemClickListener(listener: (Int, BottomNavigationItem?) -> Unit) {
        onItemClickListener = { item -> listener(items.indexOf(item), item) }
    }

    /** Shows the current item as selected again, without animation or callback. */
    fun setCurrentActiveItemWithNoneTintForm() {
        itemViewList.getOrNull(selectedIndex)?.isSelected = true
    }

    companion object {
        const val DEFAULT_INDEX = 0
        private const val VIEW_THEME = "VIEW_THEME"
        private const val SELECTED_INDEX = "SELECTED_INDEX"
        private const val VIEW_STATE = "VIEW_STATE"
    }
}
