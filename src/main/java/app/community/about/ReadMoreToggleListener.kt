/*
 * Keeps the read-more label in step with the expandable description: on collapse or expand it
 * swaps the label text and reports the new state to the fragment's tracker.
 */
package app.community.about

import br.com.pelsavio.communities.R
import br.com.pelsavio.communities.databinding.FragmentCommunityAboutBinding
import br.com.pelsavio.ui.community.communityDetails.about.CommunityAboutFragment
import br.com.pelsavio.util.text.ExpandableTextView
import communities.model.CommunityModel
import expandable.ExpandableTextListener

class ReadMoreToggleListener(
    private val binding: FragmentCommunityAboutBinding,
    private val fragment: CommunityAboutFragment,
    private val model: CommunityModel
) : ExpandableTextListener {

    override fun onCollapse(view: ExpandableTextView) {
        binding.tvReadMore.text = fragment.getText(R.string.read_more)
        // The flag is false for a collapse and true for an expand.
        fragment.tracker.trackDescriptionToggle( model, false )
    }

    override fun onExpand(view: ExpandableTextView) {
        binding.tvReadMore.text = fragment.getText(R.string.hide)
        fragment.tracker.trackDescriptionToggle( model, true )
    }
}
