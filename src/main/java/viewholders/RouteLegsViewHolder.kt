package viewholders

import androidx.recyclerview.widget.RecyclerView
import br.com.pelsavio.maps.R
import br.com.pelsavio.maps.converter.RouteInfoConverter
import br.com.pelsavio.maps.databinding.SyteZoBinding
import br.com.pelsavio.maps.ui.TurnInstruction

/** A step of the route shown on the map: what to do, how far, and an arrow for the turn. */
class RouteLegsViewHolder(private val binding: SyteZoBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Any?) {
        val step = item as TurnInstruction
        binding.mapSyteZoTitle.text = step.instruction
        binding.mapSyteZoDescription.text = step.distance
        binding.mapSyteZoDirection.setImageResource(
            when (step.maneuver) {
                RouteInfoConverter.Maneuver.IC_TURN_LEFT -> R.drawable.ic_turn_left
                RouteInfoConverter.Maneuver.IC_TURN_RIGHT -> R.drawable.ic_turn_right
                RouteInfoConverter.Maneuver.IC_STRAIGHT -> R.drawable.ic_straight
                RouteInfoConverter.Maneuver.IC_FIND -> R.drawable.ic_find
            }
        )
    }
}
