package androidx.recyclerview.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import app.codec.loadImage
import app.restaurant.detail.RestaurantImagesViewHolder
import br.com.pelsavio.foods.R
import br.com.pelsavio.foods.databinding.VhRestaurantImagesBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * The restaurant screen's image carousel (the shrinker moved the class here): one page per image
 * URL, in the order given.
 */
class l_2(images: Set<*>) : RecyclerView.Adapter<RestaurantImagesViewHolder>() {
    private val images: List<String> = images.map { it?.toString().orEmpty() }

    override fun getItemCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RestaurantImagesViewHolder(VhRestaurantImagesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RestaurantImagesViewHolder, position: Int) {
        holder.binding.ivVhRestaurantImages.loadImage(images[position], R.drawable.img_placeholder_food, listOf(CenterCrop()))
    }
}
