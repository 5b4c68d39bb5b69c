package pager

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.codec.loadImage
import br.com.pelsavio.components.R
import br.com.pelsavio.foods.databinding.VhCustomCarouselViewBinding

/**
 * The pages of the image carousel: one image of [imageUrlList] a page, [width] by [height] pixels
 * (-1 fills the page) with [margin] pixels on each side. A tap on a page hands its position to
 * [onItemClick].
 */
class CarouselViewPager(
    private val imageUrlList: List<String>,
    private val width: Int,
    private val height: Int,
    private val margin: Float
) : RecyclerView.Adapter<CarouselViewPager.PageViewHolder>() {

    var onItemClick: (Int) -> Unit = {}

    class PageViewHolder(val binding: VhCustomCarouselViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val binding = VhCustomCarouselViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // ViewPager2 needs every page to fill it.
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.ivCustomCarouselView.layoutParams = FrameLayout.LayoutParams(
            if (width == -1) ViewGroup.LayoutParams.MATCH_PARENT else width,
            if (height == -1) ViewGroup.LayoutParams.MATCH_PARENT else height
        ).apply {
            marginStart = margin.toInt()
            marginEnd = margin.toInt()
        }
        binding.ivCustomCarouselView.scaleType = ImageView.ScaleType.CENTER_CROP
        return PageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.binding.ivCustomCarouselView.loadImage(imageUrlList[position], R.drawable.ds1_image_placeholder)
        holder.binding.root.setOnClickListener { onItemClick(position) }
    }

    override fun getItemCount(): Int = imageUrlList.size
}
