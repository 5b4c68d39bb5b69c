/*
 * Compares values in one of three ways chosen by mode. Modes 0 and 1 order PaymentMethodItem
 * objects by the wrapped comparator and break ties on their isDefault flags. Any other mode orders
 * Map entries by their keys with the wrapped comparator.
 */
package app.payment.sort;

import app.comparisons.BooleanComparators;

import br.com.pelsavio.core.sharedPreferences.paymentdata.model.PaymentMethodItem;

import com.google.android.gms.internal.fido.l_2;
import com.google.android.gms.internal.fido.q_2;

import java.util.Comparator;
import java.util.Map;

public final class PaymentMethodComparator implements Comparator {
    public final int mode;
    public final Comparator comparator;

    public PaymentMethodComparator(Comparator comparator, int mode) {
        this.mode = mode;
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                int compare = comparator.compare(obj, obj2);
                // On a tie, passes the negated default flags with the two items swapped, obj2
                // first.
                return compare == 0 ? BooleanComparators.compareValues(Boolean.valueOf(!((PaymentMethodItem) obj2).isDefault), Boolean.valueOf(!((PaymentMethodItem) obj).isDefault)) : compare;
            }
            case 1: {
                int compare = comparator.compare(obj, obj2);
                // Passes the same swapped flags as mode 0, but without negation.
                return compare == 0 ? BooleanComparators.compareValues(Boolean.valueOf(((PaymentMethodItem) obj2).isDefault), Boolean.valueOf(((PaymentMethodItem) obj).isDefault)) : compare;
            }
            default: {
                Map.Entry entry = (Map.Entry) obj;
                Map.Entry entry2 = (Map.Entry) obj2;
                // The static field is read but its value is not used.
                q_2 holder = l_2.p;
                // Calling getClass on a null entry throws NullPointerException before any key is
                // read.
                entry.getClass();
                entry2.getClass();
                return comparator.compare(entry.getKey(), entry2.getKey());
            }
        }
    }
}
