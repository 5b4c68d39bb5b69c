/*
 * Runs one UI action chosen by caseIndex against the captured target. Depending on the case, it
 * inflates a view binding with the target's layoutInflater, calls a single method on the target,
 * wraps template data as Koin parameters, or returns a Glide request manager. The target must be
 * the exact type its case casts to, or invoke throws, and a null target fails the same way.
 */
package app.dish

import br.com.pelsavio.communities.databinding.ActivityFullScreenVideoBinding
import br.com.pelsavio.foods.databinding.ActivityMenuDishBinding
import br.com.pelsavio.foods.databinding.ActivityWaitlistBinding
import br.com.pelsavio.foods.databinding.FragmentDialogLeaveWaitlistBinding
import br.com.pelsavio.foods.restaurants.detail.menu.dish.ui.DishHostActivity
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.leave.ui.LeaveWaitlistDialogFragment
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.status.viewmodel.WaitlistStatusViewModel
import br.com.pelsavio.foods.restaurants.detail.profile.waitlist.ui.WaitlistActivity
import br.com.pelsavio.foods.utils.components.carousel.CustomCarouselView
import br.com.pelsavio.home.databinding.NewHomeActivityBinding
import br.com.pelsavio.home.databinding.ProfileFragmentLayoutBinding
import br.com.pelsavio.home.ui.HomeActivity
import br.com.pelsavio.home.ui.fragments.menuexplore.fragments.BaseExploreMenuOptionFragment
import br.com.pelsavio.home.ui.fragments.profile.ProfileFragment
import br.com.pelsavio.home.ui.templates.TopThreeTemplate
import br.com.pelsavio.home.ui.templates.customviews.TopThreeItemView
import br.com.pelsavio.maps.databinding.PointInfoBinding
import br.com.pelsavio.maps.ui.fragments.PointInfo
import br.com.pelsavio.ui.community.communityContentDetails.FullScreenVideoActivity
import br.com.pelsavio.ui.community.communityContentDetails.comments.myComments.CommunityContentMyCommentsFragment
import br.com.pelsavio.ui.guidesAndHosts.guideAndHostDetail.GuideAndHostDetailFragment
import com.bumptech.glide.Glide
import org.koin.core.parameter.parametersOf

/**
 * Both caseIndex and target are vals, so each instance repeats the same action every time it is
 * invoked.
 */
class LazyUiInitializer(val caseIndex: Int, val target: Any?) : () -> Any {
    override fun invoke(): Any {
        return when (caseIndex) {
            // The single-argument inflate creates the binding without attaching it to a parent.
            // The caller receives the binding object.
            0 -> ActivityMenuDishBinding.inflate((target as DishHostActivity).layoutInflater)
            1 -> FragmentDialogLeaveWaitlistBinding.inflate((target as LeaveWaitlistDialogFragment).layoutInflater)
            // Cases run only for their side effects and return Unit, so invoke still yields a
            // non-null Any.
            2 -> {
                (target as WaitlistStatusViewModel).fetchStatus()
                Unit
            }
            3 -> ActivityWaitlistBinding.inflate((target as WaitlistActivity).layoutInflater)
            4 -> {
                (target as CustomCarouselView).defaultZoomLevel()
                Unit
            }
            // Same pattern as case 0, here for the home activity's binding.
            5 -> NewHomeActivityBinding.inflate((target as HomeActivity).layoutInflater)
            6 -> {
                // The fragment's viewModel is read after openHome returns, so it must still be
                // available then.
                val fragment = target as BaseExploreMenuOptionFragment
                fragment.openHome()
                // The event is logged only after the home has been opened.
                fragment.viewModel.trackNavigation("sa-mt-menu_explore_empty_state-1.2", "empty_state_menu_explore")
                Unit
            }
            7 -> ProfileFragmentLayoutBinding.inflate((target as ProfileFragment).layoutInflater)
            // The template's data is wrapped as injection parameters rather than
            // inflating a binding.
            8 -> parametersOf((target as TopThreeTemplate).topThreeTemplateData)
            9 -> {
                (target as TopThreeItemView).cardFooterOnClick()
                Unit
            }
            // Binding cases 10 and 11 use the inflater of the target that is cast. The target must
            // already be able to supply that inflater when invoke runs.
            10 -> PointInfoBinding.inflate((target as PointInfo).layoutInflater)
            11 -> ActivityFullScreenVideoBinding.inflate((target as FullScreenVideoActivity).layoutInflater)
            // Case 12 triggers loadComments, and any index from 13 upward or below 0 falls to the
            // Glide branch, which binds requests to the fragment's lifecycle.
            12 -> {
                (target as CommunityContentMyCommentsFragment).loadComments()
                Unit
            }
            else -> Glide.with(target as GuideAndHostDetailFragment)
        }
    }
}
