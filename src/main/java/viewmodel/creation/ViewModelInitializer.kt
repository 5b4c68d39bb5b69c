/*
 * Pairs a class reference with the function that builds that ViewModel from CreationExtras;
 * ViewModelFactory selects an initializer by matching clazz.
 */
package viewmodel.creation

import androidx.lifecycle.ViewModel
import reflection.KClassRef

class ViewModelInitializer(
    val clazz: KClassRef,
    val initializer: (CreationExtras) -> ViewModel,
)
