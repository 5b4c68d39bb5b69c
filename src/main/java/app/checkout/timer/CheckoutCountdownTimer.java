/*
 * Runs a countdown that ticks once per second and writes the remaining time into one of two views,
 * chosen by the constructor used: the shopping bag timer section of a list item (mode 0) or the
 * checkout screen's timer text (mode 1). When the checkout variant finishes, it cancels the
 * activity's timer and shows a timeout snackbar.
 */
package app.checkout.timer;

import util.DateFormatUtil;

import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;

import br.com.pelsavio.features.databinding.ActivityCheckoutBinding;
import br.com.pelsavio.features.databinding.VhShoppingBagTimerSectionBinding;
import br.com.pelsavio.features.ui.checkout.CheckoutActivity;

public final class CheckoutCountdownTimer extends CountDownTimer {
    // 0: shopping bag section timer, 1: checkout screen timer
    public final int mode;
    public final Object holder;
    /**
     * The roles swap by mode. In mode 1, target is the checkout binding and holder is the
     * activity. In mode 0, target is the view holder and holder is the section binding.
     */
    public final Object target;

    public CheckoutCountdownTimer(long millisInFuture, ActivityCheckoutBinding binding, CheckoutActivity activity) {
        super(millisInFuture, 1000L);
        this.mode = 1;
        this.target = binding;
        this.holder = activity;
    }

    /**
     * The Long is unboxed for super, so a null value throws NullPointerException.
     */
    public CheckoutCountdownTimer(Long millisInFuture, EventTimerViewHolder viewHolder, VhShoppingBagTimerSectionBinding binding) {
        super(millisInFuture, 1000L);
        this.mode = 0;
        this.target = viewHolder;
        this.holder = binding;
    }

    public final void onFinish() {
        switch (mode) {
            case 0:
                cancel();
                return;
            default: {
                CheckoutActivity checkoutActivity = (CheckoutActivity) this.holder;
                CountDownTimer countDownTimer = checkoutActivity.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                checkoutActivity.showTimeoutSnackbar();
                return;
            }
        }
    }

    public final void onTick(long j4) {
        switch (mode) {
            case 0: {
                Object[] objArr = {DateFormatUtil.formatMillis(j4)};
                // The formatted time becomes the format argument of the string resource, and the
                // result is parsed as HTML before it is set on the section text.
                Spanned fromHtml = Html.fromHtml(((EventTimerViewHolder) this.target).itemView.getContext().getString(2131952426, objArr), 0);
                ((VhShoppingBagTimerSectionBinding) this.holder).shoppingBagTimerInfo.setText(fromHtml);
                return;
            }
            default:
                ((ActivityCheckoutBinding) this.target).checkoutTimerText.setText(DateFormatUtil.formatMillis(j4));
                return;
        }
    }
}
