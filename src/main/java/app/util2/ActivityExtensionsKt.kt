/*
 * Top-level helpers shared across screens: back-press registration, precondition checks that throw
 * the matching exception, lazily created shared executors, cursor column lookup and fragment
 * helpers for dialogs, error views and toast alerts. Each executor getter keeps one instance in a
 * static field and creates it under a class lock on the first call, so concurrent callers receive
 * the same object. The UI helpers resolve string resources through the fragment and pass any
 * configured button action to the caller's interpret callback. The last function turns a nullable
 * network response into a model whose fields all have defaults.
 */
package app.util2

import alerts.Snackbars
import android.content.Context
import android.database.Cursor
import android.os.Handler
import android.os.Looper
import java.util.concurrent.ScheduledExecutorService
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.impl.utils.executor.a_2
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.executor.f_2
import androidx.camera.core.impl.utils.executor.g_2
import androidx.camera.core.impl.utils.executor.h_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.ui.bag.BagLauncher
import br.com.pelsavio.components.errorview.ErrorView
import br.com.pelsavio.data.response.guidesandhosts.GuidesAndHostsResponse
import br.com.pelsavio.foods.restaurants.detail.booking.management.canceling.ui.BookingCancelingDialogFragment
import app.errors.states.BelveVioInteract
import guides.GuidesAndHostsModel
import guides.TierModel
import app.provider.ViewBindingProvider
import toastalert.ToastAlertAction
import viewconfig.ConfigurableItem
import viewconfig.ToastStyle

/**
 * The callback is created enabled. With an owner, the dispatcher ties it to that lifecycle, so it
 * is removed when the owner is destroyed. Without an owner, it stays registered until it is
 * removed by hand.
 */
public fun OnBackPressedDispatcher.addBackPressedCallback(owner: LifecycleOwner? = null, onBackPressed: OnBackPressedCallback.() -> Unit) {
    val callback = object : OnBackPressedCallback(true) { override fun handleOnBackPressed() = onBackPressed() }

    if (owner != null) {
        this.addCallback(owner, callback)
    } else {
        addCallback(callback)
    }
}

public var sharedInstance: com.google.android.gms.internal.mlkit_common.w_2? = null

/**
 * Throws when expression is false. A null message still produces the text "null", because toString
 * is called on it.
 */
public fun checkArgumentWithMessage(errorMessage: String?, expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException(errorMessage.toString())
    }
}

/**
 * This is the message-less form of checkArgumentWithMessage. Any false expression throws an
 * IllegalArgumentException with no message.
 */
public fun checkArgument(expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException()
    }
}

/**
 * Valid indices run from 0 to size - 1. For size 3, the indices -1 and 3 both throw, and when size
 * is 0 every index throws.
 */
public fun checkElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException()
    }
}

/**
 * Unlike the state checks, this passes the message through unchanged, so a null message leaves the
 * exception without text.
 */
public fun checkNotNullWithMessage(reference: Any?, errorMessage: String?) {
    if (reference == null) {
        throw NullPointerException(errorMessage)
    }
}

public fun checkStateWithMessage(errorMessage: String?, expression: Boolean) {
    if (!expression) {
        throw IllegalStateException(errorMessage.toString())
    }
}

public fun checkState(expression: Boolean) {
    if (!expression) {
        throw IllegalStateException()
    }
}

/**
 * Same test as checkStateNotNullWithMessage, but the exception carries no message.
 */
public fun checkStateNotNull(reference: Any?) {
    if (reference == null) {
        throw IllegalStateException()
    }
}

public fun checkStateNotNullWithMessage(reference: Any?, errorMessage: String?) {
    if (reference == null) {
        throw IllegalStateException(errorMessage.toString())
    }
}

/**
 * Double-checked lazy creation. Once the field is set, the unlocked read returns at once. The
 * second read inside the lock stops two threads that both saw null from each building an instance.
 */
public fun getSerialExecutor(): a_2 {
    if (a_2.e != null) {
        return a_2.e
    }

    synchronized (a_2::class.java) {
        if (a_2.e == null) {
            a_2.e = a_2(0)
        }
    }

    return a_2.e
}

/**
 * Tries the plain name first, then the name wrapped in backticks. For example, with name id it
 * looks up id and then `id`, and it throws only when both lookups return -1.
 */
public fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
    val index: Int = c.getColumnIndex(name)

    if (index >= 0) {
        return index
    }

    val escapedIndex: Int = c.getColumnIndex("`$name`")

    if (escapedIndex >= 0) {
        return escapedIndex
    }

    var columnNamesString: String = "unknown"

    try {
        val namesArray: Array<String> = c.columnNames
        columnNamesString = namesArray.joinToString()
    } catch (e: Exception) {
        // keep the placeholder text when the column names cannot be read
    }

    // The message lists the cursor's real column names, or "unknown" if reading them failed.
    throw IllegalArgumentException("column '$name' does not exist. Available columns: $columnNamesString")
}

public fun maybeInitialize(viewBindingProvider: ViewBindingProvider, context: Context) {
    // The bag opens only when the screen has a bag launcher; otherwise nothing happens.
    if (viewBindingProvider.bagLauncher != null) {
        BagLauncher.openUniversalBag(context)
    }
}

/**
 * Same locked lazy creation as getSerialExecutor, so every caller shares one instance.
 */
public fun getIoExecutor(): f_2 {
    if (f_2.e != null) {
        return f_2.e
    }

    synchronized (f_2::class.java) {
        if (f_2.e == null) {
            f_2.e = f_2()
        }
    }

    return f_2.e
}

/**
 * Same locked lazy creation as getSerialExecutor, so every caller shares one instance.
 */
public fun getSequentialExecutor(): g_2 {
    if (g_2.e != null) {
        return g_2.e
    }

    synchronized (g_2::class.java) {
        if (g_2.e == null) {
            g_2.e = g_2()
        }
    }

    return g_2.e
}

/**
 * The shared instance is built on first use from a handler on the main looper, so the work it runs
 * executes on the main thread.
 */
public fun getMainThreadExecutor(): ScheduledExecutorService {
    if (h_2.a != null) {
        return h_2.a!!
    }

    synchronized (h_2::class.java) {
        if (h_2.a == null) {
            h_2.a = CameraXExecutors.newHandlerExecutor(Handler(Looper.getMainLooper()))
        }
    }

    return h_2.a!!
}

public fun Fragment.showBookingCancelingDialog(
    dialogResult: (
        BookingCancelingDialogFragment
    ) -> Unit
) {
    // The fragment must be attached to an AppCompatActivity; otherwise this cast throws.
    val hostActivity = this.activity as AppCompatActivity

    val fragment = BookingCancelingDialogFragment(dialogResult)
    // The dialog is shown through the activity's fragment manager, not the fragment's child
    // manager.
    fragment.show(hostActivity.supportFragmentManager, fragment.tag)
}

/**
 * Text is set only for resources that are present. A click handler is installed only when the
 * style has an action, and a click hands that action to interpret if interpret is not null.
 */
public fun Fragment.bindErrorView(
    view: ErrorView,
    style: ConfigurableItem<out BelveVioInteract?, out Int?>,
    interpret: ((BelveVioInteract?) -> Unit?)?
) {
    view.setType(style.type)
    view.setTitle(getString(style.titleRes))
    view.setMessage(getString(style.messageRes))
    view.buttonVisibility = style.buttonVisibility
    style.buttonTextRes?.let {
        view.setButtonText(getString(it))
    }
    style.buttonAction?.let { action ->
        view.setButtonAction {
            interpret?.invoke(action)
        }
    }
}

public fun Fragment.showToastAlert(
    view: ViewGroup,
    style: ToastStyle,
    interpret: ((BelveVioInteract?) -> Unit?)?
) {
    // The toast gets an action button only when both the text resource and the action are present.
    // If either is missing, actionLabel is null and only the message is shown.
    val actionLabel = style.actionTextRes
        ?.toInt()
        ?.let {
            style.action?.let { action ->
                ToastAlertAction(getString(it)) {
                    interpret?.invoke(action)
                }
            }
        }
    Snackbars.make(
        view,
        getString(style.messageRes),
        style.type,
        actionLabel,
        style.duration
    ).show()
}

/**
 * Missing text fields become empty strings, a null follow flag becomes false and a null tier id
 * becomes 0, so the model never holds nulls from the response.
 */
public fun GuidesAndHostsResponse.toGuidesAndHostsModel(): GuidesAndHostsModel = GuidesAndHostsModel(
    id = id.orEmpty(),
    name = name.orEmpty(),
    description = description.orEmpty(),
    image = image.orEmpty(),
    isFollowing = isFollowing ?: false,
    tier = tier.let {
        TierModel(
            id = it.id ?: 0,
            name = it.name.orEmpty()
        )
    },
    tags = tags.orEmpty(),
    false
)
