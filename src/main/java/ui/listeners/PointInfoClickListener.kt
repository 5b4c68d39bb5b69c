package ui.listeners

import android.view.View
import br.com.pelsavio.maps.ui.fragments.PointInfo

/**
 * Coisa que roda quando qualquer botão é clicado. Cada botão determina qual será o callback que vai
 * ser rodado junto aqui.
 *
 * @property pointInfo o fragmento que tem os callbacks
 * @property action 0 para tour, qualquer outra coisa para dismiss
 */
class PointInfoClickListener(val pointInfo: PointInfo, val action: Int) : View.OnClickListener {
  override fun onClick(view: View?) {
    // Both branches run their callback only if it is set, and always call p() afterwards.
    when (action) {
      0 -> {
        pointInfo.onTourClickCallback?.invoke()
        pointInfo.dismiss()
      }
      else -> {
        pointInfo.onDismissCallback?.invoke()
        pointInfo.dismiss()
      }
    }
  }
}
