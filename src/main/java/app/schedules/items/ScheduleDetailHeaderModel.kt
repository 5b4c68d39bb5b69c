/*
 * Pairs an integer title resource with a header type from ProfileSchedulesHeaderView.
 */
package app.schedules.items

import br.com.pelsavio.features.ui.schedules.customviews.ProfileSchedulesHeaderView

data class ScheduleDetailHeaderModel(

    val titleResource: Int,
    val headerType: ProfileSchedulesHeaderView.HeaderType
)
