package br.com.pelsavio.features.ui.bag.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ViewShoppingBagItemDetailDialogBinding
import br.com.pelsavio.features.entity.shoppingbag.ShoppingBagItemView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.crypto.tink.internal.x_2
import extensions.onClick
import extensions.setAsButton
import util.DateFormatUtil
import app.codec.ImageLoader
import java.util.Locale

class ShoppingBagItemDetailsBottomSheetDialog(
    private val onRemoveClick: (ShoppingBagItemView) -> Unit = {},
) : BottomSheetDialogFragment() {

    /**
     * Only valid between onCreateView and onDestroyView. It is cleared in onDestroyView so the
     * fragment does not hold the view hierarchy after it is gone.
     */
    private var binding: ViewShoppingBagItemDetailDialogBinding? = null
    private val item: ShoppingBagItemView by x_2.e(this, "SHOPPING_BAG_ITEM_DETAILS")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ViewShoppingBagItemDetailDialogBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    /**
     * Called when the view previously created by [.onCreateView] has
     * been detached from the fragment.  The next time the fragment needs
     * to be displayed, a new view will be created.  This is called
     * after [.onStop] and before [.onDestroy].  It is called
     * *regardless* of whether [.onCreateView] returned a
     * non-null view.  Internally it is called after the view's state has
     * been saved but before it has been removed from its parent.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Called immediately after [.onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     *
     * @param view The View returned by [.onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Non-null here, because onCreateView assigned it just before this callback.
        with(binding!!) {
            shoppingBagItemDetailsClose.apply {
                setAsButton()
                onClick { dismiss() }
            }
            shoppingBagItemDetailsName.text = item.title
            // The item date arrives in ISO-8601 form and is shown in a readable local format
            val dateText = item.date
            // In this pattern the quoted T and Z are matched as literal characters.
            val inputFormat = DateFormatUtil.createDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            // With no date, parsing is skipped and the date field is set to null text.
            val date = if (dateText != null) inputFormat.parse(dateText) else null
            val outputFormat = DateFormatUtil.createDateFormat("MMM dd, yyyy - hh:mm a", Locale.getDefault())
            shoppingBagItemDetailsDate.text = date?.let { outputFormat.format(it) }
            shoppingBagItemDetailsLocation.text = item.location
            // The quantity is formatted into the qty string resource.
            shoppingBagItemDetailsQuantity.text = getString(R.string.qty, item.quantity)
            ImageLoader.loadImage(shoppingBagItemDetailsImage, item.image, 2131231294)
            shoppingBagItemDetailsRemoveButton.onClick {
                // The item goes back to the caller, and this sheet does not dismiss itself on
                // remove.
                onRemoveClick(item)
            }
        }
        // A sheet the framework re-created after a rotation or a restore has lost its caller's
        // remove callback, so it closes; the screen opens a new one on the next tap.
        if (savedInstanceState != null) dismiss()
    }

    override fun getTheme(): Int {
        return R.style.CatarazzoBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState)
            .apply {
                // The cast lets behavior be reached on this dialog. It holds as long as the
                // superclass returns a BottomSheetDialog.
                this as BottomSheetDialog
                // The sheet opens fully expanded. With skipCollapsed, dragging it down dismisses
                // it instead of stopping at the collapsed height.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
}
