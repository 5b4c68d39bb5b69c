package app.profile.refs

import runnables.PagerRunnable
import br.com.pelsavio.home.databinding.ProfileFragmentLayoutBinding
import br.com.pelsavio.home.ui.fragments.profile.ProfileFragment

/**
 * Invoked with the target page index. The page change itself runs later, inside the PagerRunnable
 * posted to the pager.
 */
class ProfilePagerPostCallback(private val receiver: ProfileFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val companion = ProfileFragment.Companion
        val binding: ProfileFragmentLayoutBinding = receiver.binding
        // Switches the pager page once the view pager has been laid out
        binding.profileViewPager.post(PagerRunnable(binding, position, 4))
        return
    }
}
