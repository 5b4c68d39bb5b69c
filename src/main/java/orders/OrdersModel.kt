/*
 * Lets the orders package refer to the features module's OrdersModel directly.
 */
package orders

typealias OrdersModel = br.com.pelsavio.features.entity.orders.OrdersModel
