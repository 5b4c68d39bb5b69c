/*
 * Wraps one ListItemSelectable row for LanguageListAdapter's kind 0.
 */
package languages

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.components.listitem.ListItemSelectable

public class LanguageViewHolder(val item: ListItemSelectable) : RecyclerView.ViewHolder(item)
