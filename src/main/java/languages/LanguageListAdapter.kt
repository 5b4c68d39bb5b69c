/*
 * Shows a list of languages as radio-button rows, casting entries to one of two enum types
 * according to kind and checking the row whose position equals selectedIndex. Each bind installs a
 * click handler made from an ActionLambda holding the adapter, the row position and a kind number,
 * wrapped in a ClickCallbackFunction. The adapter exposes onSelectedItem as an (Int) -> Unit bound
 * to the CallbackRouter given at construction.
 */
package languages

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks3.CallbackRouter
import app.callbacks3.ClickCallbackFunction
import app.community.ActionLambda
import app.listitem.SelectableItemHolder
import br.com.pelsavio.components.listitem.ListItemSelectable
import br.com.pelsavio.components.listitem.ListItemSelectableLeadingType
import br.com.pelsavio.features.enums.GarleVioLanguage
import br.com.pelsavio.features.enums.EventLanguage

// Kind 0 lists digital guide languages, any other kind lists event languages.
public class LanguageListAdapter(
    val languages: List<Any>,
    val selectedIndex: Int?,
    onSelectedItem: CallbackRouter,
    val kind: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Bound reference to the router passed in, so later calls go to that same instance.
     */
    val onSelectedItem: (Int) -> Unit = onSelectedItem::invoke

    override fun getItemCount(): Int {
        // Both kinds report the full list size.
        return when (kind) {
            0 -> languages.size
            else -> languages.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {
            0 -> {
                val languageHolder = holder as LanguageViewHolder
                val language = languages[position] as GarleVioLanguage
                // A null selectedIndex leaves every row unchecked; with selectedIndex 2 only
                // position 2 is checked.
                val isChecked = selectedIndex != null && position == selectedIndex
                val onClick = ActionLambda(this, position, 3)
                val item = languageHolder.item
                // Every property is reassigned on each bind because recycled rows keep state from
                // the position they showed before.
                item.hasDivider = false
                item.hasContentIcon = false
                item.isChecked = isChecked
                item.title = item.context.getString(language.description)
                item.leadingType = ListItemSelectableLeadingType.RADIO_BUTTON
                // The listener is replaced on every bind so it carries the current position, not
                // one from an earlier binding.
                item.setOnClickListener(ClickCallbackFunction(7, onClick::invoke)::invoke)
            }

            else -> {
                val holder = holder as SelectableItemHolder
                val language = languages[position] as EventLanguage
                val isChecked = selectedIndex != null && position == selectedIndex
                val onClick = ActionLambda(this, position, 4)
                val item = holder.selectableItem
                item.hasDivider = false
                item.hasContentIcon = false
                item.isChecked = isChecked
                item.title = item.context.getString(language.description)
                item.leadingType = ListItemSelectableLeadingType.RADIO_BUTTON
                item.setOnClickListener(ClickCallbackFunction(8, onClick::invoke)::invoke)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is ignored; both kinds build the same ListItemSelectable row and differ only in
        // the holder class wrapping it.
        return when (kind) {
            0 -> {
                val item = ListItemSelectable(parent.context)
                LanguageViewHolder(item)
            }

            else -> {
                val item = ListItemSelectable(parent.context)
                SelectableItemHolder(item)
            }
        }
    }
}
