/*
 * Holds a single shared AddPaymentTag created with the argument 27.
 */
package guard;

import app.core.tags.AddPaymentTag;

public abstract class ConstantsHolder {

    public final static AddPaymentTag defaultInstance = new AddPaymentTag(27);

}
