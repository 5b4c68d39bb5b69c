package app.intent

import android.content.Context
import android.content.Intent
import br.com.pelsavio.features.ui.garlevio.qrCode.PlayerQRCodeActivity

/** The QR player, to scan a guide's code. */
fun PlayerQRCodeActivity.Companion.createIntent(context: Context): Intent = Intent(context, PlayerQRCodeActivity::class.java)

/** The QR player, under the name the culture event page opens it by. */
fun PlayerQRCodeActivity.Companion.newIntent(context: Context): Intent = createIntent(context)
