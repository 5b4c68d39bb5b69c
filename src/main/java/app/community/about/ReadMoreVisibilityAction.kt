/*
 * Shows the read-more label only while the description is ellipsized, and removes it from layout
 * otherwise.
 */
package app.community.about

import android.view.View
import br.com.pelsavio.communities.databinding.FragmentCommunityAboutBinding

fun readMoreVisibilityAction(binding: FragmentCommunityAboutBinding) {
    binding.tvReadMore.visibility = when(binding.tvDescriptionValue.isEllipsized()) {
        true -> View.VISIBLE
        else -> View.GONE
    }
}
