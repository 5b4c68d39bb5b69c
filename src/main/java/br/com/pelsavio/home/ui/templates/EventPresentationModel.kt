package br.com.pelsavio.home.ui.templates

/** How a home template presents its items to the detail screen: as events. */
object EventPresentationModel {
    const val ITEM_TYPE = "EVENT"
}
