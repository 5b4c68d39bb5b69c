/*
 * Runs one of three actions on the constitution fragment, chosen by n: 0 passes the fragment to
 * c_2.f, 1 navigates up, and any other value reloads the constitution.
 */
package app.constitution

import androidx.navigation.NavController
import br.com.pelsavio.ui.constitution.ConstitutionFragment

@Suppress("FunctionName")
class ConstitutionCallback(private val target: ConstitutionFragment, private val n: Int) : () -> Any {
    override fun invoke(): Any {
        return when(n) {
            0 ->                 com.bumptech.glide.c_2.f(target)
            1 -> {val lazyAdapter: Lazy<NavController> = target.lazyAdapter;
                val navController: NavController = lazyAdapter.value;
                navController.navigateUp()
                // Unit is returned so the callback can be used as a () -> Unit retry action.
                Unit}
            else -> {target.loadConstitution()
                Unit}
        }
    }
}
