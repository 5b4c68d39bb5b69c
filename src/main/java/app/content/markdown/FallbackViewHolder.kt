package app.content.markdown

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds an empty view for a content block of a component the page does not know.
 */
class FallbackViewHolder(view: View) : RecyclerView.ViewHolder(view)
