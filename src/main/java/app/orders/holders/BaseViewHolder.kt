/*
 * Abstract RecyclerView view holder base that adds no members to its view.
 */
package app.orders.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(view: View): RecyclerView.ViewHolder(view) {
}
