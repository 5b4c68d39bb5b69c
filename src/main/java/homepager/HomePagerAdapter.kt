package homepager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.home.ui.HomeTemplateItem
import br.com.pelsavio.home.entity.templates.FullScreenTemplateData
import br.com.pelsavio.home.entity.templates.TopThreeTemplateData
import br.com.pelsavio.home.ui.templates.FullScreenTemplate
import br.com.pelsavio.home.ui.templates.TopThreeTemplate

/**
 * The pages of the home feed: one template fragment for each item, in the order the pages arrived.
 */
class HomePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val items = mutableListOf<HomeTemplateItem>()

    /** Appends a page of items after the ones already shown. */
    fun addAllItems(newItems: List<HomeTemplateItem>) {
        val start = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = when (val item = items[position]) {
        is FullScreenTemplateData -> FullScreenTemplate.newInstance(item)
        is TopThreeTemplateData -> TopThreeTemplate.newInstance(item)
        else -> throw IllegalArgumentException("No template for $item")
    }
}
