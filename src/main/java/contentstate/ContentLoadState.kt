package contentstate

/** The about tab's contents list: ContentLoaded once their favourite flags have changed, to redraw it. */
sealed class ContentLoadState

object ContentLoaded : ContentLoadState()
