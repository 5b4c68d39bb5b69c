package toastalert

import br.com.pelsavio.components.R

/**
 * The info kind of toast alert, used for messages that offer to try again.
 */
class RetryAction : ToastAlertType(R.drawable.ds1_ic_toast_info)
