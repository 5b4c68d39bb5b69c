package ui.listeners

import android.view.View
import br.com.pelsavio.maps.ui.fragments.PointInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Ao rolar o conteúdo do [PointInfo], avisa o BottomSheetBehavior do pai se o scroll
 * acabou de voltar ao topo (y zero vindo de um y maior que zero).
 */
class PointInfoScrollListener(val pointInfo: PointInfo) : View.OnScrollChangeListener {
  override fun onScrollChange(
    nestedScrollView: View?,
    x: Int,
    y: Int,
    oldX: Int,
    oldY: Int
  ) {
    // This passes true only on the scroll that lands exactly at the top from below. Every other
    // scroll passes false.
    BottomSheetBehavior.from(pointInfo.view?.parent as View).setDraggable(
      y == 0 && oldY > 0
    )
  }
}
