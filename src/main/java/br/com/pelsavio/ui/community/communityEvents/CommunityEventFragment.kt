package br.com.pelsavio.ui.community.communityEvents

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import br.com.pelsavio.ui.community.communityEventDetails.CommunityEventDetailsActivity

/**
 * The community events list's entry to one event: it opens the event's details screen
 * (CommunityEventDetailsActivity, which loads the event by its "contentId" extra) and leaves the
 * back stack, so back from the details returns to the list.
 */
class CommunityEventFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened once; a fragment restored after the details were shown only leaves.
        if (savedInstanceState == null) {
            startActivity(
                Intent(requireContext(), CommunityEventDetailsActivity::class.java)
                    .putExtra("contentId", requireArguments().getString(ARG_EVENT_ID))
            )
        }
        parentFragmentManager.popBackStack()
    }

    companion object {
        private const val ARG_EVENT_ID = "eventId"

        fun newInstance(eventId: String) = CommunityEventFragment().apply {
            arguments = bundleOf(ARG_EVENT_ID to eventId)
        }
    }
}
