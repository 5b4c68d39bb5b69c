/*
 * Base RecyclerView view holder whose item root view must be a ConstraintLayout.
 */
package app.checkout.timer

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

abstract class ConstraintViewHolder(view: ConstraintLayout) : RecyclerView.ViewHolder(view)
