package payment.di

import org.koin.dsl.module

/** Checkout and payment definitions that no other module holds. */
val paymentModule = module {
}
