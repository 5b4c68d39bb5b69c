/*
 * Runs one of several deferred actions on invoke, chosen by id and given target and arity. Id 0
 * builds a PagedResponseSource from a ServiceHolder's service. Id 1 fetches the address at list
 * position arity in an AddressBookActivity. Id 2 passes arity to an optional Int handler. Ids 3
 * and above send arity to a LanguageListAdapter's onSelectedItem.
 */
package app.community

import br.com.pelsavio.features.ui.addressbook.AddressBookActivity
import app.paging.PagedResponseSource
import languages.LanguageListAdapter

class ActionLambda(
    private val target: Any?,
    private val arity: Int,
    private val id: Int,
) : Function0<Any> {
    // The id selects which of the merged actions runs
    override fun invoke(): Any {
        when (id) {
            0 -> return PagedResponseSource((target as ServiceHolder).service, arity)
            1 -> { target as AddressBookActivity
                // arity serves as the list index here, so a position outside currentList throws.
                val addressId = target.adapter.currentList[arity].id

                if (addressId != null) {
                    target.viewModel.fetchAddress(addressId)
                }

                return Unit
            }
            2 -> {
                val handler = target as Function1<Int, Unit>?

                handler?.invoke(arity)
                return Unit
            }
            3 -> {
                val adapter = target as LanguageListAdapter

                adapter.onSelectedItem(arity)
                return Unit
            }
            else -> {
                val adapter = target as LanguageListAdapter

                adapter.onSelectedItem(arity)
                return Unit
            }
        }
    }
}
