package api

import retrofit2.Retrofit

// The account services as the account module builds them from the app's Retrofit.

fun UserService(retrofit: Retrofit): UserService = retrofit.create(UserService::class.java)

fun OnboardingService(retrofit: Retrofit): OnboardingService = retrofit.create(OnboardingService::class.java)

fun FaqService(retrofit: Retrofit): FaqService = retrofit.create(FaqService::class.java)
