/*
 * Holds stateless helpers for a card screen and a guide feature. One helper syncs a card
 * background drawable's elevation flags with a SettingDao and derives the shadow padding from
 * them. Another chains data migrations in one update and then runs their clean ups. The rest build
 * the player guide intent and check an 11-digit number against its two check digits.
 */
package app.garlevio

import android.content.Intent
import android.view.View
import androidx.cardview.widget.CardView
import androidx.datastore.core.DataMigration
import datastore.DataUpdateApi
import data.SettingDao
import carddrawable.CardBackgroundDrawable
import carddrawable.ShadowPadding
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.features.entity.events.garlevio.GarleVioData
import br.com.pelsavio.features.ui.garlevio.player.PlayerGuideActivity
import kotlin.math.ceil
import cardapi.CardOperations

class GuideCardHelper() : CardOperations {

    constructor(view: View, value: Int, text: String) : this()

    /**
     * Set the max elevation of the card background and update the card padding
     */
    override fun setMaxElevation(settingDao: SettingDao, maxElevation: Float) {
        // Throws ClassCastException when the stored background is not a CardBackgroundDrawable.
        val cardViewBackground: CardBackgroundDrawable = settingDao.getCardBackground()
        val useCompatPadding: Boolean = (settingDao.cardView as CardView).useCompatPadding
        val preventCornerOverlap: Boolean = settingDao.preventCornerOverlap()

        // The drawable is only rewritten when one of the three values differs, so an unchanged
        // call skips the bounds update and redraw.
        if (maxElevation != cardViewBackground.maxElevation ||
            cardViewBackground.useCompatPadding != useCompatPadding ||
            cardViewBackground.preventCornerOverlap != preventCornerOverlap
        ) {
            cardViewBackground.maxElevation = maxElevation
            cardViewBackground.useCompatPadding = useCompatPadding
            cardViewBackground.preventCornerOverlap = preventCornerOverlap
            // Bounds are recomputed before invalidating, so the redraw uses the new elevation and
            // flags.
            cardViewBackground.updateBounds(null)
            cardViewBackground.invalidateSelf()
        }

        // Without compat padding the view gets no shadow padding at all.
        if (!(settingDao.cardView as CardView).useCompatPadding) {
            settingDao.setShadowPadding(0, 0, 0, 0)
        } else {
            val cardViewMaxElevation: Float = cardViewBackground.maxElevation
            val cardViewBackgroundCornerRadius = cardViewBackground.cornerRadius
            // Rounded up so the padding never falls short of the shadow, e.g. 3.2 becomes 4.
            val horizontal = ceil(ShadowPadding.horizontal(
                cardViewMaxElevation,
                cardViewBackgroundCornerRadius,
                settingDao.preventCornerOverlap()
            )).toInt()

            val vertical = ceil(ShadowPadding.vertical(
                cardViewMaxElevation,
                cardViewBackgroundCornerRadius,
                settingDao.preventCornerOverlap()
            )).toInt()

            // The same horizontal value goes left and right, and the vertical value top and
            // bottom.
            settingDao.setShadowPadding(horizontal, vertical, horizontal, vertical)
        }
    }

    //region Funtions

    companion object {

        /**
         * Run the migrations on the stored data, then run the clean ups of the applied ones
         */
        suspend fun <T> runMigrations(migrations: List<DataMigration<T>>, api: DataUpdateApi<T>) {
            // Clean ups are only queued for migrations whose shouldMigrate returned true, and they
            // run after updateData returns.
            val cleanUps: MutableList<suspend () -> Unit> = arrayListOf()

            // All migrations share one update: each sees the previous one's result, and a skipped
            // migration passes the data on unchanged.
            api.updateData { startingData ->
                migrations.fold(startingData) { data, migration ->
                    if (migration.shouldMigrate(data)) {
                        cleanUps.add { migration.cleanUp() }
                        migration.migrate(data)
                    } else {
                        data
                    }
                }
            }

            var cleanUpFailure: Throwable? = null

            // Every queued clean up runs, even after an earlier one threw.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (exception: Throwable) {
                    // The first failure is kept and later ones are attached to it as suppressed,
                    // so the error is only rethrown once all clean ups have run.
                    if (cleanUpFailure == null) {
                        cleanUpFailure = exception
                    } else {
                        cleanUpFailure.addSuppressed(exception)
                    }
                }
            }

            cleanUpFailure?.let { throw it }
        }

        /**
         * Get the card background drawable of a SettingDao
         */
        fun SettingDao.getCardBackground(): CardBackgroundDrawable {
            return this.cardBackground as CardBackgroundDrawable
        }

        /**
         * Create intent to open video player
         */
        fun createIntent(
            context: BaseActivity<*>,
            garleVioData: GarleVioData,
            transactionId: String,
            videoId: Int?
        ): Intent {
            // The receiving screen reads these three keys; a null videoId is stored as 0, so the
            // extra is always present.
            val intent = Intent(context, PlayerGuideActivity::class.java).apply {
                putExtra("DIGITAL_GUIDE_PARAM", garleVioData)
                putExtra("TRANSACTION_ID_PARAM", transactionId)
                putExtra("VIDEO_ID_PARAM", videoId ?: 0)
            }

            return intent
        }

        /**
         * Validate cpf
         */
        fun isValidCpf(data: String): Boolean {
            // Only dots and dashes are stripped, so "111.444.777-35" becomes "11144477735".
            val cpf = data.replace(".", "").replace("-", "")
            val weights10 = arrayOf(10, 9, 8, 7, 6, 5, 4, 3, 2)
            val weights11 = arrayOf(11, 10, 9, 8, 7, 6, 5, 4, 3, 2)

            // Any other length is rejected without further checks.
            if (cpf.length == 11) {
                val numbers: MutableList<Int> = arrayListOf()

                for (c in cpf) {
                    // Any other non-digit character makes the cpf invalid.
                    numbers.add(c.toString().toIntOrNull() ?: return false)
                }

                // A number made of one repeated digit, such as "00000000000", is rejected even
                // though its check digits would match.
                val push: HashSet<Int> = hashSetOf()

                for (i in numbers) {
                    push.add(i)
                }

                if (push.size > 1) {
                    var sum = 0
                    var cont = 0

                    // First check digit: the first nine digits are weighted 10 down to 2. For
                    // 111444777 the sum is 162, 162 % 11 = 8, and 11 - 8 = 3.
                    for (i in 0..8) {
                        sum += numbers[i] * weights10[i]
                    }

                    val resto = sum % 11

                    // Remainders 0 and 1 give 11 or 10, which are both mapped to digit 0.
                    cont = if (11 - resto > 9) {
                        0
                    } else {
                        11 - resto
                    }

                    if (cont == numbers[9]) {
                        sum = 0

                        // Second check digit: the first ten digits, now including the first check
                        // digit, are weighted 11 down to 2. In the example the sum is 204, 204 %
                        // 11 = 6, and 11 - 6 = 5, so "11144477735" is valid.
                        for (i in 0..9) {
                            sum += numbers[i] * weights11[i]
                        }

                        val resto2 = sum % 11

                        cont = if (11 - resto2 > 9) {
                            0
                        } else {
                            11 - resto2
                        }

                        if (cont == numbers[10]) {
                            return true
                        }
                    }
                }
            }

            return false
        }
    }

    //endregion
}
