/*
 * Abstract ViewModel subclass that adds no members or behaviour of its own.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel2 extends ViewModel {
}
