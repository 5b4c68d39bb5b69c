/*
 * Layout listener that starts an animation on a snackbar's root view after the snackbar is laid
 * out. Variant 0 loads one animation and attaches a listener built with the snackbar, while any
 * other variant loads a different animation with no listener. Both branches unregister the
 * listener before loading.
 */
package app.snackbar;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.swiperefreshlayout.widget.f_2;

import br.com.pelsavio.components.databinding.ViewMatarazzoSnackbarBinding;
import br.com.pelsavio.components.snackbar.MatarazzoSnackbar;

public final class SnackbarLayoutListener implements View.OnLayoutChangeListener {
    // Selects which animation runs once the snackbar has been laid out.
    public final int variant;
    public final MatarazzoSnackbar snackbar;
    public final ViewMatarazzoSnackbarBinding binding;

    public SnackbarLayoutListener(MatarazzoSnackbar snackbar, ViewMatarazzoSnackbarBinding binding, int variant) {
        this.variant = variant;
        this.snackbar = snackbar;
        this.binding = binding;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.variant) {
            case 0:
                // Removing itself first limits each registration to a single run, so later layout
                // passes don't restart the animation.
                v.removeOnLayoutChangeListener(this);
                Animation anim = AnimationUtils.loadAnimation(this.snackbar.getContext(), 2130772026);
                // Only this variant attaches a listener, and that listener receives the snackbar.
                anim.setAnimationListener(new f_2(2, this.snackbar));
                this.binding.getRoot().startAnimation(anim);
                return;
            default:
                v.removeOnLayoutChangeListener(this);
                // The animation is loaded with the snackbar's context and started directly on the
                // binding root.
                Animation anim2 = AnimationUtils.loadAnimation(this.snackbar.getContext(), 2130772018);
                this.binding.getRoot().startAnimation(anim2);
                return;
        }
    }
}
