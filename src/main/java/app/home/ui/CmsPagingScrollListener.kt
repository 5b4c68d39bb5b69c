package app.home.ui

import androidx.viewpager2.widget.ViewPager2

/**
 * Avisa se a última página do carrossel foi alcançada e pede
 * mais conteúdo quando a posição pendente é selecionada.
 */
internal class CmsPagingScrollListener(
    private val onLoadMore: LoadMoreAction,
    private val onPageChange: PagingLoadingCheck,
) : ViewPager2.OnPageChangeCallback() {
    var itemCount = 0
    private var lastPosition = -1
    var pendingLoad = -1 //nao usar -1 como indice por outro motivo esse

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPx: Int) {
        // True only when this and the previous scroll callback were both on the last item.
        onPageChange.invoke(
            position == itemCount - 1 && lastPosition == itemCount -1,
        )
        lastPosition = position
    }

    override fun onPageSelected(position: Int) {
        if (
            pendingLoad != -1 && position >= pendingLoad
        ) {
            // Cleared before the call, so each pending value fires onLoadMore once; -1 means
            // nothing pending.
            pendingLoad = -1
            onLoadMore.invoke()
        }

    }
}
