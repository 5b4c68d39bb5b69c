/*
 * Supplies the ViewPager2 pages for the menu explore screen, with one page for each enum entry in
 * the given list. Each position builds a new culture or foods fragment through its newInstance. As
 * a FragmentStateAdapter it is tied to the host fragment passed in.
 */
package app.menuexplore

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter as FragmentPageAdapter
import br.com.pelsavio.home.ui.fragments.menuexplore.MenuExploreEnum
import br.com.pelsavio.home.ui.fragments.menuexplore.fragments.culture.MenuExploreCultureFragment
import br.com.pelsavio.home.ui.fragments.menuexplore.fragments.foods.MenuExploreFoodsFragment

class MenuExploreFragmentAdapter(
    menuExploreList: List<MenuExploreEnum>,
    fragment: Fragment
) : FragmentPageAdapter(
    fragment
) {
    private val menuItems: List<MenuExploreEnum> = menuExploreList

    override fun getItemCount(): Int = menuItems.size

    override fun createFragment(position: Int): Fragment {
        // The when covers every MenuExploreEnum value, so a new enum value needs its own branch
        // here. Duplicate entries give separate fragments of the same kind.
        return when(menuItems[position]) {
            MenuExploreEnum.CULTURE -> {
                MenuExploreCultureFragment.newInstance()
            }

            MenuExploreEnum.FOODS -> {
                MenuExploreFoodsFragment.newInstance()
            }
        }
    }
}
