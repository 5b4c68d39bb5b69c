/*
 * Handles Glide image-load callbacks for six card view types through one listener class, with a
 * kind code standing for the card type. Each public constructor fixes the kind to match its view
 * type and keeps the card's view binding only through a WeakReference. On success, clearLoading
 * hides the card's loading indicator; on failure, onLoadFailed also sets a fallback background on
 * the card's image view. Each step first checks that the binding is still reachable and does
 * nothing for that step if it has been cleared. Both callbacks return false, so Glide still
 * carries on with its normal handling of the target.
 */
package app.ui.cards2

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import br.com.pelsavio.features.databinding.ProfileScheduleCardViewBinding
import br.com.pelsavio.features.databinding.ProfileScheduleHistoryCardViewBinding
import br.com.pelsavio.features.databinding.VhOrderDetailItemBinding
import br.com.pelsavio.features.ui.orders.customviews.OrderDetailsCardView
import br.com.pelsavio.features.ui.schedules.customviews.ProfileScheduleCardView
import br.com.pelsavio.features.ui.schedules.customviews.ProfileScheduleHistoryCardView
import br.com.pelsavio.home.databinding.ExploreMenuCardViewBinding
import br.com.pelsavio.home.databinding.HomeTemplateItemBinding
import br.com.pelsavio.home.databinding.YouMightLoveCardViewBinding
import br.com.pelsavio.home.ui.fragments.menuexplore.customviews.MenuExploreCardView
import br.com.pelsavio.home.ui.fragments.menuexplore.customviews.YouMightLoveCardView
import br.com.pelsavio.home.ui.templates.customviews.TopThreeItemView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.lang.ref.WeakReference

/**
 * The constructor is private so that kind and view type always come as a matching pair; every
 * branch below casts view to the type its kind implies, and a mismatch would throw
 * ClassCastException.
 */
class CardImageRequestListener private constructor(
    val kind: Int,
    val view: ViewGroup,
    val bindingRef: WeakReference<Any?>,
) : RequestListener<Drawable> {

    /**
     * Kinds by constructor: 0 order details, 1 profile schedule, 2 schedule history, 3 menu
     * explore, 4 you-might-love, 5 top-three item.
     */
    constructor(view: ProfileScheduleHistoryCardView) : this(
        2,
        view,
        WeakReference(ProfileScheduleHistoryCardView.getBindingOf(view))
    )

    constructor(view: YouMightLoveCardView) : this(
        4,
        view,
        WeakReference(YouMightLoveCardView.bindingOf(view))
    )

    /**
     * This card type exposes its binding as a property, while the others are read through a static
     * accessor on the view class.
     */
    constructor(view: TopThreeItemView) : this(
        5,
        view,
        WeakReference(view.binding)
    )

    constructor(view: MenuExploreCardView) : this(
        3,
        view,
        WeakReference(MenuExploreCardView.bindingOf(view))
    )

    constructor(view: OrderDetailsCardView) : this(
        0,
        view,
        WeakReference(OrderDetailsCardView.getBindingOf(view))
    )

    constructor(view: ProfileScheduleCardView) : this(
        1,
        view,
        WeakReference(ProfileScheduleCardView.bindingOf(view))
    )

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        resource as Drawable?
        when (kind) {
            4 -> clearLoading()
            3 -> clearLoading()
            5 -> clearLoading()
            0 -> clearLoading()
            1 -> clearLoading()
            else -> clearLoading()
        }
        // Returning false leaves the drawable to be delivered to the target as usual.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        when (kind) {
            0 -> {
                // A cleared weak reference gives null, and then nothing in this branch runs.
                val binding = bindingRef.get() as VhOrderDetailItemBinding?
                if (binding != null) {
                    val view = view as OrderDetailsCardView
                    binding.orderCardLoading.visibility = View.GONE
                    // The spinner is hidden directly here and again through the view's own hide
                    // call below; kinds 0, 3 and 4 use one fallback background resource, while
                    // kinds 1 and 2 use another.
                    binding.imageOrderCard.setBackgroundResource(2131099742)
                    OrderDetailsCardView.hideLoading(view)
                }
            }
            1 -> {
                val binding = bindingRef.get() as ProfileScheduleCardViewBinding?
                if (binding != null) {
                    val view = view as ProfileScheduleCardView
                    binding.scheduleProgressBar.visibility = View.GONE
                    binding.scheduleImage.setBackgroundResource(2131231401)
                    ProfileScheduleCardView.hideProgressBar(view)
                }
            }
            2 -> {
                val binding = bindingRef.get() as ProfileScheduleHistoryCardViewBinding?
                if (binding != null) {
                    val view = view as ProfileScheduleHistoryCardView
                    binding.scheduleHistoryProgressBar.visibility = View.GONE
                    binding.scheduleHistoryImage.setBackgroundResource(2131231401)
                    ProfileScheduleHistoryCardView.hideProgressBar(view)
                }
            }
            3 -> {
                val binding = bindingRef.get() as ExploreMenuCardViewBinding?
                if (binding != null) {
                    val view = view as MenuExploreCardView
                    binding.exploreMenuCardLoadingSpinner.visibility = View.GONE
                    binding.exploreMenuCardImageView.setBackgroundResource(2131099742)
                    MenuExploreCardView.hideLoadingSpinner(view)
                }
            }
            4 -> {
                val binding = bindingRef.get() as YouMightLoveCardViewBinding?
                if (binding != null) {
                    val view = view as YouMightLoveCardView
                    binding.youMightLoveCardLoadingSpinner.visibility = View.GONE
                    binding.youMightLoveCardImageView.setBackgroundResource(2131099742)
                    YouMightLoveCardView.hideLoadingSpinner(view)
                }
            }
            else -> {
                // The else branch covers kind 5 and any other kind, and it reads the weak
                // reference twice; if the binding is cleared between the reads, the background
                // step can run without the progress step.
                val binding = bindingRef.get() as HomeTemplateItemBinding?

                if (binding != null) {
                    // productImage is nullable on this binding, so the fallback background is only
                    // set when that view exists.
                    binding.productImage?.setBackgroundResource(2131231462)
                }

                val binding2 = bindingRef.get() as HomeTemplateItemBinding?

                if (binding2 != null) {
                    val view = view as TopThreeItemView
                    val progress = binding2.productImageProgress

                    progress.visibility = View.GONE
                    // On failure the content is still made visible, the same as on success.
                    view.setContentVisible(true)
                }
            }
        }
        // Returning false lets Glide go on to its default failure handling for the target.
        return false
    }

    /**
     * Only hides the loading indicator and never changes backgrounds; kind 5 and any unknown kind
     * take the else path, which treats view as a TopThreeItemView.
     */
    fun clearLoading() {
        when (kind) {
            0 -> {
                if (bindingRef.get() as VhOrderDetailItemBinding? != null) {
                    OrderDetailsCardView.hideLoading(view as OrderDetailsCardView)
                }
            }
            1 -> {
                if (bindingRef.get() as ProfileScheduleCardViewBinding? != null) {
                    ProfileScheduleCardView.hideProgressBar(view as ProfileScheduleCardView)
                }
            }
            2 -> {
                if (bindingRef.get() as ProfileScheduleHistoryCardViewBinding? != null) {
                    ProfileScheduleHistoryCardView.hideProgressBar(view as ProfileScheduleHistoryCardView)
                }
            }
            3 -> {
                if (bindingRef.get() as ExploreMenuCardViewBinding? != null) {
                    MenuExploreCardView.hideLoadingSpinner(view as MenuExploreCardView)
                }
            }
            4 -> {
                if (bindingRef.get() as YouMightLoveCardViewBinding? != null) {
                    YouMightLoveCardView.hideLoadingSpinner(view as YouMightLoveCardView)
                }
            }
            else -> {
                val binding = bindingRef.get() as HomeTemplateItemBinding?

                if (binding != null) {
                    val view = view as TopThreeItemView
                    val progress = binding.productImageProgress

                    progress.visibility = View.GONE
                    view.setContentVisible(true)
                }
            }
        }
    }
}
