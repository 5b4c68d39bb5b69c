/*
 * Drag-helper callback that steers a bottom sheet through its BottomSheetBehavior, reading that
 * behavior's fields directly. Capture, drag range, clamping and the release target all depend on
 * the behavior's state; every position change goes back to it through v, and every release through
 * H.
 */
package ui.bottomsheet;

import app.codec.DragCallback;

import android.view.View;

import com.bumptech.glide.e_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

public final class BottomSheetDragCallback extends DragCallback {

    public final BottomSheetBehavior behavior;

    public BottomSheetDragCallback(BottomSheetBehavior behavior) {

        this.behavior = behavior;

    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {

        this.behavior.v(top);

    }

    @Override
    public final void onViewDragStateChanged(int state) {

        // F(1) is called only for drag state 1 while K is set; every other state changes nothing.
        if (state == 1 && this.behavior.K) {
            this.behavior.F(1);
        }

    }

    @Override
    public final int getViewVerticalDragRange() {

        return this.behavior.I ? this.behavior.T : this.behavior.G;

    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {

        int state = behavior.L;

        if (state == 1) {
            return false;
        } else if (behavior.b0) {
            return false;
        } else {

            // When L is 3 and the pointer matches Z, capture is refused while the child held by W
            // can still scroll up.
            if (state == 3 && behavior.Z == pointerId) {

                Reference nestedScrollingChildRef = behavior.W;

                View nestedScrollingChild = nestedScrollingChildRef != null ? (View) nestedScrollingChildRef.get() : null;

                if (nestedScrollingChild != null && nestedScrollingChild.canScrollVertically(-1)) {
                    return false;
                }

            }

            System.currentTimeMillis();

            Reference viewRef = behavior.U;

            // Otherwise only the view held by U is captured, and a null reference refuses every
            // view.
            return viewRef != null && viewRef.get() == view;

        }

    }

    @Override
    public final int clampViewPositionVertical(View view, int top) {

        return e_2.f(top, this.behavior.z(), this.getViewVerticalDragRange());

    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left) {

        return view.getLeft();

    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {

        // Picks the state the sheet settles into from the release velocity and position
        int targetState = 6;

        // Target 6 stands unless a branch changes it; an upward yvel gives 3 when b is set, and
        // otherwise 3 only if the top is at most E.
        if (!(yvel < 0.0F)) {

            if (this.behavior.I && this.behavior.G(releasedChild, yvel)) {

                if (!(Math.abs(xvel) < Math.abs(yvel)) || !(yvel > this.behavior.d)) {
                    int top = releasedChild.getTop();
                    // For example, z() = 0 and T = 1000 put the midpoint at 500: a top of 600
                    // gives 5, and a top of 200 gives 3 if b is set or 200 is nearer z() than E.
                    if (top <= (this.behavior.z() + this.behavior.T) / 2) {
                        if (this.behavior.b || Math.abs(releasedChild.getTop() - this.behavior.z()) < Math.abs(releasedChild.getTop() - this.behavior.E)) {
                            targetState = 3;
                        }
                    } else {
                        targetState = 5;
                    }
                } else {
                    targetState = 5;
                }

            } else if (yvel != 0.0F && !(Math.abs(xvel) > Math.abs(yvel))) {

                // A nonzero, mostly vertical yvel gives 4 when b is set or when the top is no
                // nearer E than G.
                if (this.behavior.b || Math.abs(releasedChild.getTop() - this.behavior.E) >= Math.abs(releasedChild.getTop() - this.behavior.G)) {
                    targetState = 4;
                }

            } else {

                int top = releasedChild.getTop();

                if (this.behavior.b) {
                    if (Math.abs(top - this.behavior.D) < Math.abs(top - this.behavior.G)) {
                        targetState = 3;
                    } else {
                        targetState = 4;
                    }

                } else {
                    int halfExpandedOffset = this.behavior.E;
                    if (top < halfExpandedOffset) {
                        // A top of 100 with G = 800 gives 100 < 700, so 3; a top at or below E
                        // gets 4 only if it is no nearer E than G.
                        if (top < Math.abs(top - this.behavior.G)) {
                            targetState = 3;
                        }
                    } else if (Math.abs(top - halfExpandedOffset) >= Math.abs(top - this.behavior.G)) {
                        targetState = 4;
                    }
                }

            }

        } else if (!this.behavior.b) {

            int top = releasedChild.getTop();
            System.currentTimeMillis();

            if (top <= this.behavior.E) {
                targetState = 3;
            }

        } else {
            targetState = 3;
        }

        this.behavior.getClass();

        this.behavior.H(releasedChild, targetState, true);

    }

}
