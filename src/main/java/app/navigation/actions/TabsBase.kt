package app.navigation.actions

import android.view.View
import app.dialog.ErrorViewType
import app.errors.states.BelveVioInteract
import viewconfig.ConfigurableItem

/**
 * The error view of a tabbed screen: its type, texts, the action its (shown) button hands back,
 * and the margin around the view.
 */
abstract class TabsBase(
    errorViewType: ErrorViewType,
    titleResource: Int,
    messageResource: Int,
    buttonTextResource: Int?,
    action: BelveVioInteract,
    val viewMarginInDp: Int,
) : ConfigurableItem<BelveVioInteract?, Int?>(errorViewType, titleResource, messageResource, buttonTextResource, action, View.VISIBLE)
