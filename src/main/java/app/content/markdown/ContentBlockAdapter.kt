/*
 * Renders a list of CMS content models in a RecyclerView, one row per model. getItemViewType maps
 * each model's component string to a number from 0 to 4, or to -1 for anything else.
 * onCreateViewHolder inflates the matching binding for that number, and onBindViewHolder then
 * checks the holder's class and fills its views from the model at the same position. The CTA
 * callback given to the constructor is handed to every CallToActionViewHolder as it is created.
 * The content list is read by position on every call, so its size and order must match what the
 * RecyclerView was last told about.
 */
package app.content.markdown

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.codec.ImageLoader
import app.content.cms.DynamicBrateTroModel
import app.time.TimeAgoFormatter
import br.com.pelsavio.home.databinding.CallToActionContentBlockBinding
import br.com.pelsavio.home.databinding.DefaultContentBlockBinding
import br.com.pelsavio.home.databinding.HighlightedContentBlockBinding
import br.com.pelsavio.home.databinding.ImageContentBlockBinding
import br.com.pelsavio.home.databinding.PrimaryContentBlockBinding
import com.bumptech.glide.Glide

class ContentBlockAdapter(
    val content: List<DynamicBrateTroModel>,
    onClickCTA: (deepLink: String?, type: String?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept as a property because a plain constructor parameter cannot be read inside member
     * functions, and onCreateViewHolder needs it.
     */
    private val onClickCTA = onClickCTA

    override fun getItemCount(): Int {
        return content.size
    }

    /**
     * For example, a model whose component is "cta-content-block" returns 3, so onCreateViewHolder
     * builds a CallToActionViewHolder. Any string not listed here returns -1.
     */
    override fun getItemViewType(position: Int): Int {
        val content = this.content[position]
        // Tipos de view tratados em onCreateViewHolder; -1 usa o FallbackViewHolder
        return when (content.component) {
            "primary-content-block" -> 0
            "default-content-block" -> 1
            "image-content-block" -> 2
            "cta-content-block" -> 3
            "highlighted-content-block" -> 4
            else -> -1
        }
    }

    /**
     * This branches on the holder's class, not on the view type. A holder with no matching branch,
     * such as FallbackViewHolder, is left unchanged. Rows are recycled, so each branch sets
     * visibility both ways to avoid keeping the previous item's state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PrimaryContentBlockViewHolder) {
            val content = this.content[position]
            val u = holder.binding

            u.primaryContentTitle.text = content.title

            val subtitle = content.subtitle
            // isNullOrBlank hides the subtitle for null, empty and whitespace-only values alike.
            if (subtitle.isNullOrBlank()) {
                u.contentSubtitle.visibility = View.GONE
            } else {
                u.contentSubtitle.visibility = View.VISIBLE
                u.contentSubtitle.text = subtitle
            }

            // Only an explicit false hides the date, so both null and true show it.
            if (content.showPublicationDate == false) {
                u.contentPublishedDate.visibility = View.GONE
            } else {
                u.contentPublishedDate.visibility = View.VISIBLE
                // When publishedAt is null, the text is set to null, which leaves a visible but
                // empty date view.
                u.contentPublishedDate.text = content.publishedAt?.let { TimeAgoFormatter.format(u.root.context, it) }
            }
        } else if (holder is DefaultContentBlockViewHolder) {
            val content = this.content[position]
            val textTitle = content.title
            val u = holder.binding

            if (textTitle.isNullOrBlank()) {
                u.defaultContentBlockTitle.visibility = View.GONE
            } else {
                u.defaultContentBlockTitle.visibility = View.VISIBLE
                u.defaultContentBlockTitle.text = content.title
            }

            val textView = u.contentDefaultText
            // contentText is passed to applyMarkdown as it is, even when it is null.
            textView.applyMarkdown(content.contentText)
        } else if (holder is ImageContentBlockViewHolder) {
            val content = this.content[position]
            val contentImageTitle = content.title
            val u = holder.binding

            if (contentImageTitle.isNullOrBlank()) {
                u.contentTitle.visibility = View.GONE
            } else {
                u.contentTitle.visibility = View.VISIBLE
                u.contentTitle.text = content.title
            }

            // Verifica se o tipo de mídia termina com ".gif"
            val mediaContent = content.mediaContent
            val mediaType = content.mediaType
            // Only mediaType is checked, not the URL in mediaContent, and the check is
            // case-sensitive. "banner.gif" goes to Glide's GIF path, while "banner.GIF" or a null
            // type goes to ImageLoader.
            if (mediaType?.endsWith(".gif") == true) {
                // Carrega o GIF com Glide
                u.imageContentBlockBanner.let { imageView ->
                    Glide.with(u.root.context)
                        .asGif()
                        .load(mediaContent)
                        .into(imageView)
                }
            } else {
                // Para imagens estáticas, usa o ImageLoader customizado
                u.imageContentBlockBanner.let { imageView ->
                    ImageLoader.loadImage(imageView, mediaContent)
                }
            }

            val subtitle = content.subtitle
            if (subtitle.isNullOrBlank()) {
                u.contentSubtitle.visibility = View.GONE
            } else {
                u.contentSubtitle.visibility = View.VISIBLE
                u.contentSubtitle.text = subtitle
            }
        } else if (holder is CallToActionViewHolder) {
            val content = this.content[position]
            // Any buttonType other than exactly "primaryButton", including null, is shown as the
            // secondary button.
            val primary = content.buttonType == "primaryButton"
            val u = holder.binding
            val title = content.buttonTitle

            if (primary) {
                u.ctaButtonSecondary.visibility = View.GONE
                u.ctaButtonPrimary.visibility = View.VISIBLE
                u.ctaButtonPrimary.text = title
                // The listener is replaced on every bind, so a recycled button carries this
                // position's content instead of the item it showed before.
                u.ctaButtonPrimary.setOnClickListener(CtaClickListener(holder, content, 0))
            } else {
                u.ctaButtonPrimary.visibility = View.GONE
                u.ctaButtonSecondary.visibility = View.VISIBLE
                u.ctaButtonSecondary.text = title
                u.ctaButtonSecondary.setOnClickListener(CtaClickListener(holder, content, 1))
            }
        } else if (holder is HighlightedContentBlockViewHolder) {
            val content = this.content[position]
            val u = holder.binding
            // This block uses isNullOrEmpty instead of isNullOrBlank, so a whitespace-only title
            // stays visible. applyMarkdown runs before the visibility is set, even for a null
            // title.
            u.highlightedContentTextBig.also { textView -> textView.applyMarkdown(content.title); textView.visibility = if (content.title.isNullOrEmpty()) View.GONE else View.VISIBLE }
            u.highlightedContentTextShort.also { textView -> textView.applyMarkdown(content.subtitle); textView.visibility = if (content.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE }
        }
    }

    /**
     * These numbers must match those returned by getItemViewType. -1, or any other value, gets a
     * FallbackViewHolder around a bare View with no layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> PrimaryContentBlockViewHolder(
                PrimaryContentBlockBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            1 -> DefaultContentBlockViewHolder(
                DefaultContentBlockBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            2 -> ImageContentBlockViewHolder(
                ImageContentBlockBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            // Only this holder receives the adapter's CTA callback; the other holders take just
            // their binding.
            3 -> CallToActionViewHolder(
                CallToActionContentBlockBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onClickCTA
            )
            4 -> HighlightedContentBlockViewHolder(
                HighlightedContentBlockBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> FallbackViewHolder(View(parent.context))
        }
    }

}
