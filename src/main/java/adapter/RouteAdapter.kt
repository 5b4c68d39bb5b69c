package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.maps.R
import br.com.pelsavio.maps.converter.RouteInfoConverter
import br.com.pelsavio.maps.databinding.SyteZoBinding
import br.com.pelsavio.maps.ui.TurnInstruction

/** The steps of the route shown on the map: what to do, how far, and an arrow for the turn. */
class RouteAdapter : ListAdapter<TurnInstruction, RouteAdapter.StepViewHolder>(DIFF) {

    class StepViewHolder(val binding: SyteZoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StepViewHolder(SyteZoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        val step = getItem(position)
        holder.binding.mapSyteZoTitle.text = step.instruction
        holder.binding.mapSyteZoDescription.text = step.distance
        holder.binding.mapSyteZoDirection.setImageResource(
            when (step.maneuver) {
                RouteInfoConverter.Maneuver.IC_TURN_LEFT -> R.drawable.ic_turn_left
                RouteInfoConverter.Maneuver.IC_TURN_RIGHT -> R.drawable.ic_turn_right
                RouteInfoConverter.Maneuver.IC_STRAIGHT -> R.drawable.ic_straight
                RouteInfoConverter.Maneuver.IC_FIND -> R.drawable.ic_find
            }
        )
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<TurnInstruction>() {
            override fun areItemsTheSame(old: TurnInstruction, new: TurnInstruction) = old == new
            override fun areContentsTheSame(old: TurnInstruction, new: TurnInstruction) = old == new
        }
    }
}
