/*
 * Runs one of two calls chosen by kind: the fragment's p, or p on the object that
 * com.bumptech.glide.c_2.f returns for the fragment.
 */
package app.install.progress

import androidx.navigation.dynamicfeatures.fragment.ui.DefaultProgressFragment

class ProgressDismissAction(
    val fragment: DefaultProgressFragment, val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        // The inner when repeats the outer test, so kind 0 reaches fragment.p() and, for example,
        // kind 3 reaches the glide call.
        when (kind) {
            0 -> {
                when (kind) {
                    0 -> {
                        fragment.p()
                    }
                    else -> {
                        com.bumptech.glide.c_2.f(fragment).p()
                    }
                }
            }
            else -> {
                when (kind) {
                    0 -> {
                        fragment.p()
                    }
                    else -> {
                        com.bumptech.glide.c_2.f(fragment).p()
                    }
                }
            }
        }
    }
}
