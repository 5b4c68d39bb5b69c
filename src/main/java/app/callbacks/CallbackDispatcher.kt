/*
 * Routes many unrelated single-argument callbacks through one function object: the constructor
 * fixes caseId and a receiver, and each invoke call casts the receiver and its argument p to the
 * types that branch expects, then acts on them. The branches cover several jobs: mapping FAQ and
 * preference responses, setting up Koin modules, rendering view state for several activities,
 * navigating out of the splash and authentication screens, relaying card and sheet clicks,
 * handling QR-code analysis results, and mapping order details. Branch 8 builds the dependency
 * graph and creates a CallbackDispatcher with case 2 as a module body, so that case runs inside
 * Koin's module declaration. Apart from the two constructor values, no state is kept between
 * calls. A receiver or argument of the wrong type fails at the cast with an exception.
 */
package app.callbacks

import app.authentication.AuthDialogCancelListener
import app.authentication.AuthDialogClickListener
import app.authentication.AuthResultHandler
import app.authentication.AuthSuccessEvent
import app.authentication.AuthUiEvent
import app.authentication.AuthenticationCancelled
import app.authentication.AuthenticationFailed
import app.authentication.BiometricAuthRequest
import app.authentication.CredentialAuthRequest
import app.authentication.ErrorDialogEvent
import app.authentication.ShowAuthEvent

import app.api.ApiHolder
import app.data2.ApiHolder as ApiHolderV2
import accountdeletion.AccountDeletionService as AccountDataSource
import api.FaqService
import api.OnboardingService
import app.install.api.InstallApiHolder
import account.preferences.UserPreferencesRepository
import account.preferences.UserPreferencesRepository as UserPreferencesDataSource
import account.preferences.PreferencesRepository
import preferences.model.UserPreferencesItemModel
import app.deeplink.AccountFragmentRouter
import api.UserService

import app.config.HomeCommunityModules
import app.di.appModule
import app.faq.EmptySavedState
import app.faq.InitialSavedState as ErrorSavedState
import app.faq.FaqState
import app.faq.FaqsLoadedResult
import app.list.MultiTypeAdapter
import app.faq.model.FaqModel
import app.language.LanguageManager
import app.language.provider.impl.LanguageProviderImpl
import app.localization.LocalizedTextProvider
import app.navigation.IntentExtras
import app.splash.SplashDestination
import app.ui.cards.DisplayCardIconButton
import app.ui.cards.HorizontalCardButtonWithType
import app.ui.cards.HorizontalCardIconButton
import app.ui.cards.VerticalCardButtonWithType
import app.phoneinput.PhoneInputCountryCode as CountryCode

import auth2.MsalAuthClient as AuthClientApplication
import auth.AccountRepository
import auth.SettingEntry as AuthQueryParameter
import authenticator.di.authenticatorModule

import bag.di.bagModules
import bag.state.BagLoadingState
import bag.state.BagState
import app.bag.state.DeleteError
import app.bag.state.ItemRemoved
import app.bag.state.LoadError
import bag.state.LoadingChanged

import app.confirmation.CardError
import checkout.confirmation.ConfirmationLoading
import app.confirmation.ConfirmationState
import app.confirmation.GenericError
import app.confirmation.Success
import app.checkout.LoadedState
import checkout.state.LoadingState
import app.checkout.ScreenState

import app.remoteconfig.RemoteConfigRepository

import core.di.coreModule

import dates.fromTextDateToShortDate

import languages.LanguageListAdapter
import garlevio.config.GuideConfig
import garlevio.di.GuideModuleDeclaration

import features.di.featuresModule

import app.garlevio.GuideCardHelper
import guide.di.guideModules

import integrations.di.IntegrationModuleDeclaration
import integrations.di.integrationModules

import app.navigation.HomeIntentFactory as IntentFactory
import androidx.camera.camera2.internal.o0_2
import kotlinx.coroutines.Dispatchers

import network.di.localModule
import network.di.remoteModule
import network.di.repositoryModule
import network.di.useCaseModule
import network.di.viewModelModule

import app.coroutine2.CachedDataLoader
import orders.mapper.OrderDateFormatter
import orders.mapper.OrderDetailsMapper

import payment.di.paymentModule

import app.callbacks3.CallbackRouter

import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AlertDialog
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.core.view.isVisible

import br.com.pelsavio.account.databinding.ActivityDeleteProfileAccountBinding
import br.com.pelsavio.account.databinding.ActivityPersonalDetailsBinding
import br.com.pelsavio.account.entity.response.UserPreferencesTemplateResponse
import br.com.pelsavio.account.entity.response.faq.FaqResponse
import br.com.pelsavio.account.ui.account.ProfileAccountViewModel
import br.com.pelsavio.account.ui.account.delete.DeleteProfileAccountViewModel
import br.com.pelsavio.account.ui.account.delete.bottomsheet.DeleteProfileAccountBottomSheetDialog
import br.com.pelsavio.account.ui.faq.FaqActivity
import br.com.pelsavio.account.ui.faq.FaqViewModel
import br.com.pelsavio.account.ui.personaldetails.InvalidState
import br.com.pelsavio.account.ui.personaldetails.PersonalDetailsViewModel
import br.com.pelsavio.account.ui.personaldetails.ValidationState
import br.com.pelsavio.account.ui.userpreferences.UserPreferencesViewModel
import br.com.pelsavio.account.ui.usersettings.UserSettingsViewModel
import br.com.pelsavio.account.ui.webview.AccountWebViewActivity
import br.com.pelsavio.account.ui.webview.AccountWebViewViewModel
import br.com.pelsavio.app.ui.forceupdate.ForceUpdateActivity
import br.com.pelsavio.app.ui.splash.SplashActivity
import br.com.pelsavio.app.ui.welcome.WelcomeActivity
import br.com.pelsavio.authenticator.ui.authentication.AuthenticationActivity
import br.com.pelsavio.components.bottomsheet.BottomSheetView
import br.com.pelsavio.components.errorview.ErrorView
import br.com.pelsavio.components.listitem.PaymentCardBrand
import br.com.pelsavio.components.phoneinput.PhoneInput
import br.com.pelsavio.components.phoneinput.PhoneInputCountryCodeBottomSheet
import br.com.pelsavio.core.language.enums.AppAcceptedLanguages
import br.com.pelsavio.core.ui.camera.BaseQRCodeAnalyzerActivity
import br.com.pelsavio.features.business.payment.impl.CardTokenBank
import br.com.pelsavio.features.entity.orders.detail.OrderDetailsItemView
import br.com.pelsavio.features.entity.orders.detail.OrderDetailsModel
import br.com.pelsavio.features.entity.orders.detail.OrderFreeStatus
import br.com.pelsavio.features.enums.GarleVioLanguage
import br.com.pelsavio.features.enums.PaymentStatus
import br.com.pelsavio.features.repository.entity.response.OrderDetailsResponse
import br.com.pelsavio.features.ui.bag.base.BaseCheckoutActivity
import br.com.pelsavio.features.ui.bag.base.BaseConfirmationActivity
import br.com.pelsavio.features.ui.bag.base.BaseShoppingBagActivity
import br.com.pelsavio.features.ui.checkout.CheckoutActivity
import br.com.pelsavio.features.ui.garlevio.guidelanguage.SelectLanguageGuideActivity
import br.com.pelsavio.features.ui.garlevio.qrCode.PlayerQRCodeActivity

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.mlkit.vision.barcode.common.Barcode
import com.microsoft.identity.client.AcquireTokenParameters
import com.microsoft.identity.client.Prompt

import java.util.Locale

import kotlin.NoWhenBranchMatchedException

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.context.loadKoinModules
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.dsl.module

// Groups several small callbacks; caseId selects the one that runs.
class CallbackDispatcher(
    private val caseId: Int,
    private val receiver: Any
) : (Any?) -> Any? {

    /**
     * Returns the branch's value: a mapped list for cases 0 and 1, the result of onCountrySelected
     * for 18, an OrderDetailsModel for 22, and Unit for the rest. A caseId that matches no branch,
     * such as 15 or a negative number, falls out of the when and reaches the PlayerQRCodeActivity
     * fallback at the end.
     */
    override fun invoke(p: Any?): Any? {
        when (caseId) {
            0 -> {
                val (mapper, faqResponseList) = receiver as AnalyzerMapper to p as List<FaqResponse>
                // Each FaqResponse becomes one FaqModel in the same order. Null text fields become
                // empty strings and a null position becomes 0, so a response carrying only a
                // question yields an empty answer, type and tag and position 0. An empty input
                // list gives an empty result.
                return faqResponseList.map { response ->
                    FaqModel(
                        question = response.question.orEmpty(),
                        answer = response.answer.orEmpty(),
                        type = response.type.orEmpty(),
                        tag = response.tag.orEmpty(),
                        position = response.position ?: 0
                    )
                }
            }
            1 -> {
                val (repository, response) = receiver as UserPreferencesRepository to p as UserPreferencesTemplateResponse
                // Only the terms list of the template is read; each term keeps its id and value in
                // order, so a template with no terms maps to an empty list.
                return response.terms.map { item -> UserPreferencesItemModel(item.id, item.value) }
            }
            2 -> {
                // Runs as the body of a Koin module declaration built in case 8: p is the Module
                // being filled and the receiver is the GuideCardHelper created there, which is
                // passed straight into PersonalDetailsViewModel instead of being resolved with
                // get().
                val (guideHelper, module) = receiver as GuideCardHelper to p as Module
                // factory entries build a new instance on every lookup, while single entries keep
                // one instance for the Koin context; each get() inside the lambdas is resolved
                // when an instance is requested, not while these definitions are registered.
                module.factory { AccountFragmentRouter() }
                module.single { UserService(get()) }
                module.single { OnboardingService(get()) }
                module.single { FaqService(get()) }
                module.single { AccountDataSource(get()) }
                module.factory { ApiHolder(get()) }
                module.factory { ApiHolderV2(get()) }
                module.factory { InstallApiHolder(get()) }
                module.factory { LocalizedTextProvider(get(), get()) }
                module.factory { IntentFactory() }
                // Bound to the PreferencesRepository type, so anything asking for that interface
                // receives a UserPreferencesDataSource built from three injected dependencies.
                module.factory<PreferencesRepository> { UserPreferencesDataSource(get(), get(), get()) }
                module.factory { AnalyzerMapper() }
                // The view models get their coroutine dispatcher here: IO for profile, personal
                // details and preferences, Default for deletion, settings, web view and FAQ.
                module.factory { ProfileAccountViewModel(Dispatchers.IO, get(), get(), get(), get(), o0_2(7), get()) }
                module.factory { PersonalDetailsViewModel(get(), get(), get(), guideHelper, Dispatchers.IO) }
                module.factory { UserPreferencesViewModel(Dispatchers.IO, get(), get()) }
                module.factory { DeleteProfileAccountViewModel(Dispatchers.Default, get(), get(), get()) }
                module.factory { UserSettingsViewModel(Dispatchers.Default, get(), get(), get(), get()) }
                module.factory { AccountWebViewViewModel(Dispatchers.Default, get()) }
                module.factory { FetchResultUseCase(get()) }
                module.factory { FaqViewModel(Dispatchers.Default, get(), get()) }
                module.factory { LanguageManager(get(), get()) }
                // Returns Unit because the caller uses this object as a Module.() -> Unit
                // declaration.
                return Unit
            }
            3 -> {
                val button = receiver as ActivityDeleteProfileAccountBinding
                val isEnabled = p as Boolean
                // The authorize button is enabled exactly while the emitted flag is true.
                button.deleteProfileAuthorizeButton.isEnabled = isEnabled
                return Unit
            }
            4 -> {
                val sheetDialog = receiver as DeleteProfileAccountBottomSheetDialog
                val isConfirmed = p as Boolean
                // confirmed is written before dismiss() is called on the sheet.
                sheetDialog.confirmed = true
                sheetDialog.dismiss()
                return Unit
            }
            5 -> {
                val activity = receiver as FaqActivity
                val state = p as FaqState
                // Each state shows exactly one of the three views: EmptySavedState shows loading,
                // FaqsLoadedResult shows content and ErrorSavedState shows failure. Any other
                // FaqState subtype throws NoWhenBranchMatchedException.
                if (state is EmptySavedState) {
                    activity.binding.loadingView.isVisible = true
                    activity.binding.successView.isVisible = false
                    activity.binding.failureView.isVisible = false
                } else if (state is FaqsLoadedResult<*>) {
                    activity.binding.loadingView.isVisible = false
                    activity.binding.successView.isVisible = true
                    activity.binding.failureView.isVisible = false

                    // Every loaded state replaces the list's adapter with a new accordion-mode
                    // MultiTypeAdapter over the loaded data, cast to List<Any>.
                    activity.binding.faqContentRv.adapter = MultiTypeAdapter(MultiTypeAdapter.AdapterType.ACCORDION_FAQ, state.data as List<Any>)
                } else if (state is ErrorSavedState) {
                    activity.binding.loadingView.isVisible = false
                    activity.binding.successView.isVisible = false
                    activity.binding.failureView.isVisible = true
                } else {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            6 -> {
                val button = receiver as ActivityPersonalDetailsBinding
                val state = p as ValidationState
                // The dropdown shows an error only for InvalidState; every other ValidationState
                // passes false and clears it.
                button.personalDetailsDocumentTypeDropdown.setError(state is InvalidState)
                return Unit
            }
            7 -> {
                val activity = receiver as AccountWebViewActivity
                val isError = p as Boolean
                // When the flag is true, the loading view and the web view are hidden and the
                // error view is shown as it stands. When it is false, the error view is first
                // filled with the attention title, the loading-error message and the retry text,
                // its button is set to call loadPage(), and it is then shown. That path leaves the
                // visibility of the loading and web views unchanged.
                if (isError) {
                    activity.binding.accountWebViewLoading.isVisible = false
                    activity.binding.accountWebView.isVisible = false
                    activity.binding.accountWebViewError.isVisible = true
                } else {
                    with(activity.binding.accountWebViewError) {
                        setTitle(activity.getString(br.com.pelsavio.account.R.string.alert_attention))
                        setMessage(activity.getString(br.com.pelsavio.account.R.string.alert_webview_loading_error))
                        setButtonText(activity.getString(br.com.pelsavio.account.R.string.generic_retry))
                        setButtonAction { activity.loadPage() }
                        isVisible = true
                    }
                }
                return Unit
            }
            8 -> {
                val context = receiver as Application
                val app = p as KoinApplication
                // The Android context and an INFO-level logger are attached to the Koin
                // application before any module is loaded.
                app.androidContext(context)
                app.androidLogger(Level.INFO)
                // Each call registers one module's definitions with the global Koin context;
                // instances are built later, only when something requests them.
                loadKoinModules(coreModule)
                loadKoinModules(featuresModule)
                // The communities' shared APIs, repositories, use case and analytics, and the home tab's view model.
                loadKoinModules(HomeCommunityModules.module)
                loadKoinModules(authenticatorModule)
                loadKoinModules(appModule)
                val guideHelper = GuideCardHelper()
                // A CallbackDispatcher with case 2 serves as this module's declaration lambda, so
                // the account definitions are registered with the single GuideCardHelper created
                // just above.
                loadKoinModules(module(moduleDeclaration = CallbackDispatcher(2, guideHelper) as Module.() -> Unit))
                // IntegrationModuleDeclaration is used the same way, as a numbered Module.() ->
                // Unit body.
                loadKoinModules(module(moduleDeclaration = IntegrationModuleDeclaration(5) as Module.() -> Unit))
                loadKoinModules(paymentModule)
                // The network layer's five modules are loaded together as one list.
                loadKoinModules(listOf(remoteModule, localModule, repositoryModule, useCaseModule, viewModelModule))
                loadKoinModules(guideModules)
                loadKoinModules(bagModules)
                loadKoinModules(integrationModules)
                val guideConfig = GuideConfig()
                // GuideModuleDeclaration with case 13 receives the GuideConfig instance created
                // above as its module body.
                loadKoinModules(module(moduleDeclaration = GuideModuleDeclaration(13, guideConfig) as Module.() -> Unit))
                return Unit
            }
            9 -> {
                val (activity, target) = receiver as SplashActivity to p as SplashDestination
                // Every destination starts its screen with FLAG_ACTIVITY_CLEAR_TOP and then
                // finishes the splash activity. Home and Welcome also copy the splash's incoming
                // extras onto the new intent, while ForceUpdate does not. Any other
                // SplashDestination throws NoWhenBranchMatchedException.
                when (target) {
                    is SplashDestination.Home -> {
                        // Reading appConfigLazy.value initialises the lazy config on first access,
                        // and the config builds the home intent for this activity.
                        val intent = activity.appConfigLazy.value.createHomeIntent(activity)
                        IntentExtras.putExtras(intent, IntentExtras.extrasOf(activity))
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        activity.startActivity(intent)
                        activity.finish()
                    }
                    is SplashDestination.Welcome -> {
                        val intent = WelcomeActivity.newIntent(activity)
                        IntentExtras.putExtras(intent, IntentExtras.extrasOf(activity))

                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        activity.startActivity(intent)
                        activity.finish()
                    }
                    is SplashDestination.ForceUpdate -> {
                        val intent = Intent(activity, ForceUpdateActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        activity.startActivity(intent)
                        activity.finish()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            10 -> {
                val (activity, event) = receiver as AuthenticationActivity to p as AuthUiEvent
                when (event) {
                    is ShowAuthEvent -> {
                        // Sign-in works in three steps. First, two query parameters are built, one
                        // from the account repository and one from the event's id. Then a token
                        // request is configured with a forced login prompt, the repository's
                        // authority URL and the scopes derived from the client configuration. The
                        // result is delivered to the view model's stateHolder callback.
                        val uniqueId = event.id
                        val viewModel = activity.viewModel
                        val authBusiness = viewModel.authBusiness as AccountRepository
                        val stateHolder = viewModel.stateHolder
                        val queryParameters = mutableListOf<Map.Entry<String, String>>().apply {
                            add(AuthQueryParameter(authBusiness))
                            add(AuthQueryParameter(uniqueId))
                        }
                        // The repository's client app is cast to the auth client type, because its
                        // configuration is needed to derive the scopes.
                        val authClient = authBusiness.clientApp as AuthClientApplication
                        val parameters = AcquireTokenParameters.Builder()
                            .startAuthorizationFromActivity(activity)
                            .withAuthorizationQueryStringParameters(queryParameters)
                            .fromAuthority("${authBusiness.getAuthorityUrl()}")
                            .withScopes(AccountRepository.buildTasksUrl(authClient.configuration, authBusiness.getAuthorityUrl()))
                            .withPrompt(Prompt.LOGIN)
                            .withCallback(stateHolder)
                            .build()
                        // acquireToken starts the interactive flow from this activity; this branch
                        // does not wait for it and returns Unit straight away.
                        authClient.acquireToken(parameters)
                    }
                    is ErrorDialogEvent -> {
                        // The error dialog offers retry on the positive button (listener case 0)
                        // and cancel on the negative button (listener case 1). Cancelling the
                        // dialog goes to AuthDialogCancelListener. The dialog is shown first and
                        // then stored in loadingDialog.
                        val builder = AlertDialog.Builder(activity)
                        builder.setTitle(activity.getString(br.com.pelsavio.account.R.string.auth_dialog_error_title))
                        builder.setMessage(activity.getString(br.com.pelsavio.account.R.string.auth_dialog_error_message))
                        builder.setPositiveButton(
                            activity.getString(br.com.pelsavio.account.R.string.auth_dialog_button_retry),
                            AuthDialogClickListener(
                                0, activity
                            )
                        )
                        builder.setNegativeButton(
                            activity.getString(br.com.pelsavio.account.R.string.auth_dialog_button_cancel),
                            AuthDialogClickListener(
                                1, activity
                            )
                        )
                        builder.setOnCancelListener(
                            AuthDialogCancelListener(
                                0,
                                activity
                            )
                        )
                        val alertDialog = builder.create()
                        alertDialog.show()
                        activity.loadingDialog = alertDialog
                    }
                    is BiometricAuthRequest -> {
                        // Biometric and credential requests both go to authHelper, with
                        // AuthResultHandler cases 0 and 1. If authHelper is null, the event is
                        // dropped without any visible effect.
                        activity.authHelper?.authenticate(
                            activity,
                            AuthResultHandler(activity, 0)
                        )
                    }
                    is CredentialAuthRequest -> {
                        activity.authHelper?.authenticate(
                            activity,
                            AuthResultHandler(activity, 1)
                        )
                    }
                    is AuthSuccessEvent -> {
                        // On success, the unique id is returned under the UNIQUE_ID extra with
                        // result code -1, which is Activity.RESULT_OK, and the screen closes.
                        val uniqueId = event.uniqueId
                        val intent = Intent()
                        intent.putExtra("UNIQUE_ID", uniqueId)
                        activity.setResult(-1, intent)
                        activity.finish()
                    }
                    is AuthenticationCancelled ->
                    {
                        // Cancelled and failed both finish with result code 0
                        // (Activity.RESULT_CANCELED) and an empty intent, so the caller cannot
                        // tell them apart by the result alone.
                        activity.setResult(0, Intent())
                        activity.finish()
                    }
                    is AuthenticationFailed -> {
                        activity.setResult(0, Intent())
                        activity.finish()
                    }
                    else -> TODO()
                }
                return Unit
            }
            11 -> {
                val view = receiver as BottomSheetView
                val dismissed = p as Boolean
                // Calls the sheet's dismiss callback if one is set; the Boolean argument is only
                // cast.
                view.dismiss?.invoke()
                return Unit
            }
            12 -> {
                val button = receiver as DisplayCardIconButton
                val isSelected = p as Boolean
                // The selection flag is passed through unchanged to the card's click listener.
                button.clickListener.invoke(isSelected)
                return Unit
            }
            13 -> {
                val button = receiver as HorizontalCardIconButton
                val selected = p as Boolean
                // The selection flag is passed through unchanged to the card's click listener.
                button.clickListener.invoke(selected)
                return Unit
            }
            14 -> {
                val button = receiver as HorizontalCardButtonWithType
                val ignored = p as Boolean
                // This listener takes no argument, so the flag is only cast and the click is
                // forwarded.
                button.clickListener.invoke()
                return Unit
            }
            16 -> {
                val button = receiver as VerticalCardButtonWithType
                val ignored = p as Boolean
                // This listener takes no argument, so the flag is only cast and the click is
                // forwarded.
                button.clickListener.invoke()
                return Unit
            }
            17 -> {
                val view = receiver as ErrorView
                val ignored = p as Boolean
                // Runs the error view's button action if one is set.
                view.buttonAction?.invoke()
                return Unit
            }
            18 -> {
                val phone = receiver as PhoneInput
                val country = p as CountryCode
                // The value of onCountrySelected is handed back to the caller unchanged.
                return phone.onCountrySelected(country)
            }
            19 -> {
                val sheet = receiver as PhoneInputCountryCodeBottomSheet
                val country = p as CountryCode
                // The chosen country is reported before the sheet is dismissed.
                sheet.countryCodeSelected(country)
                sheet.dismiss()
                return Unit
            }
            20 -> {
                val configRepository = receiver as RemoteConfigRepository
                val settingsBuilder = p as FirebaseRemoteConfigSettings.Builder
                // Firebase Remote Config then fetches from the server at most once per 30 seconds,
                // and values cached within that window are reused.
                settingsBuilder.setMinimumFetchIntervalInSeconds(30L)
                return Unit
            }
            21 -> {
                val (activity, detections) = receiver as BaseQRCodeAnalyzerActivity<*> to p as MlKitAnalyzer.Result?
                val codes = detections?.getValue(activity.analyzer.value) as List<*>?
                if (!codes.isNullOrEmpty() && activity.shouldAnalyze()) {
                    // Codes are forwarded only when the analyzer result holds a non-empty list for
                    // this activity's analyzer and shouldAnalyze() returns true. A null result, no
                    // entry for the analyzer, or an empty list leaves the activity untouched.
                    activity.onCodesDetected(codes as List<Barcode>)
                }
                return Unit
            }
            22 -> {
                val (activity, response) = receiver as CachedDataLoader to p as OrderDetailsResponse
                // Buyer name and email come from the cached user data; a missing cache entry makes
                // both null, and they become empty strings in the model.
                val userName = activity.userDataCache.get()?.name
                val userEmail = activity.userDataCache.get()?.email
                val cachedCards = activity.paymentMethodCache.get()
                val mapper = activity.converter as OrderDetailsMapper
                val dateFormatter = mapper.dateFormatter as OrderDateFormatter
                val languageProvider = dateFormatter.languageProvider as LanguageProviderImpl
                // The order date uses a 24-hour pattern with a literal h when the stored language
                // equals PT_BR's language, and a 12-hour pattern otherwise, before capitalisation.
                // For example, a time of 14:05 renders as 14h05 in the first pattern and 2:05PM in
                // the second.
                val orderDate = OrderDateFormatter.capitalize(
                    dateFormatter.formatDate(
                        response.orderDate,
                        if (languageProvider.getStoredLanguage() == AppAcceptedLanguages.PT_BR.language)
                            "d MMM, yyyy | HH'h'mm"
                        else "MMM d, yyyy | h:mma"
                    )
                )
                val paymentData = response.paymentData
                // A null card token id is turned into a non-null key before the cached cards are
                // searched by tokenId.
                val cardTokenId = paymentData.cardTokenId ?: ""
                val selectedCard = cachedCards.find { it.tokenId == cardTokenId }
                return OrderDetailsModel(
                    orderId = response.orderId,
                    orderDate = orderDate,
                    orderPaymentStatus = paymentData.paymentStatus,
                    creditCardLast4Digits = paymentData.creditCardNumber,
                    orderPriceInCents = paymentData.orderPrice,
                    paymentCardBrand = if (selectedCard?.bank == CardTokenBank.BRADESCO.bank) PaymentCardBrand.BRADESCO else {
                        // If the matched cached card's bank equals the CardTokenBank constant
                        // tested here, that brand is used. Otherwise, valueOf matches the
                        // response's brand name exactly against PaymentCardBrand constants. A
                        // null, unknown or differently cased name falls back to OTHER.
                        val brand = (paymentData.creditCardBrand ?: "")
                        try {
                            PaymentCardBrand.valueOf(brand)
                        } catch (e: IllegalArgumentException) {
                            PaymentCardBrand.OTHER
                        }
                    },
                    orderInstallmentsCount = paymentData.creditCardCost,
                    orderDetailItems = response.merchants.map { merchant ->
                        arrayListOf<OrderDetailsItemView>().apply {
                            // Each merchant contributes a MerchantName row followed by one row per
                            // order item. The per-merchant lists are flattened into one list,
                            // keeping merchant order.
                            add(OrderDetailsItemView.MerchantName(merchant.merchantName))
                            addAll(
                                merchant.orderItems.map {
                                    val type = it.type
                                    var description = it.itemDescription

                                    // Ticket items carry an ISO date that is shown in the app's language
                                    if (type == 1)
                                        // The description is parsed with a UTC timestamp pattern
                                        // and reformatted with the same language-dependent pattern
                                        // as the order date, in the provider's locale. It is then
                                        // lowercased with the root locale, stripped of every
                                        // period and capitalised.
                                        description = OrderDateFormatter.capitalize(
                                            description.fromTextDateToShortDate(
                                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                                if (languageProvider.getStoredLanguage() == AppAcceptedLanguages.PT_BR.language)
                                                    "d MMM, yyyy | HH'h'mm"
                                                else "MMM d, yyyy | h:mma",
                                                languageProvider.getLocale()
                                            ).lowercase(Locale.ROOT).replace(".", "")
                                        )
                                    val ticketDetails = it.ticketDetails
                                    // A free ticket is marked FREE_TICKET_ERROR when the order's
                                    // payment status equals PAYMENT_FAILED's value, and
                                    // FREE_TICKET_SUCCESS otherwise. A non-free ticket or absent
                                    // ticketDetails gives FREE_TICKET_GONE.
                                    val freeStatus = if (ticketDetails?.isFree == true) {
                                        if (paymentData.paymentStatus == PaymentStatus.PAYMENT_FAILED.value)
                                            OrderFreeStatus.FREE_TICKET_ERROR
                                        else OrderFreeStatus.FREE_TICKET_SUCCESS
                                    } else OrderFreeStatus.FREE_TICKET_GONE
                                    // A missing observation or ticket name becomes an empty
                                    // string. The summary text joins quantity and ticket name, so
                                    // a quantity of 2 with the name VIP gives "2x VIP", and a
                                    // missing name gives "2x ".
                                    OrderDetailsItemView.OrderItemDetail(
                                        type,
                                        it.productId,
                                        it.productName,
                                        description,
                                        it.quantity,
                                        it.observation ?: "",
                                        ticketDetails?.name ?: "",
                                        String.format("%sx %s", it.quantity, ticketDetails?.name ?: ""),
                                        freeStatus
                                    )
                                }
                            )
                        }
                    }.flatten(),
                    buyerName = userName ?: "",
                    buyerEmail = userEmail ?: ""
                )
            }
            23 -> {
                val (activity, state) = receiver as BaseCheckoutActivity<*> to p as ScreenState
                // LoadingState rebinds the views, and LoadedState shows the order with its
                // personal details and address items. Any other ScreenState subtype throws
                // NoWhenBranchMatchedException.
                when (state) {
                    is LoadingState -> {
                        activity.bindViews()
                    }
                    is LoadedState -> {
                        activity.showOrder(state.personalDetails, state.addressItems)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            24 -> {
                val (activity, state) = receiver as BaseConfirmationActivity<*> to p as ConfirmationState
                when (state) {
                    is Success -> {
                        // The placed order's data is kept on the activity before the confirmation
                        // is displayed.
                        activity.placeOrderModel = state.data
                        activity.showConfirmation(state.data)
                    }
                    is ConfirmationLoading -> activity.showLoading()
                    is GenericError -> activity.showError(state.exception)
                    is CardError -> activity.showSuccess()
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            25 -> {
                val (activity, state) = receiver as BaseShoppingBagActivity<*> to p as BagState
                // Each BagState subtype maps to one activity call. BagLoadingState shows the empty
                // bag, ItemRemoved passes both the compound and the removed item, and DeleteError
                // passes the exception with its expired flag. Other subtypes throw.
                when (state) {
                    is LoadingChanged -> activity.setLoading(state.isLoading)
                    is LoadError -> activity.showError(state.exception)
                    is BagLoadingState -> activity.showEmpty()
                    is ItemRemoved -> activity.showBag(state.compound, state.removedItem)
                    is DeleteError -> activity.showFailure(state.exception, state.expired)
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            26 -> {
                val activity = receiver as CheckoutActivity
                val cvv = p as String
                // The CVV is stored only when payment data exists, but confirmation starts in
                // either case.
                activity.paymentData?.cvv = cvv
                activity.startConfirmation()
                return Unit
            }
            27 -> {
                val context = receiver as Context
                val intent = p as Intent
                // The receiver context starts whatever intent it is given, with no flags added
                // here.
                context.startActivity(intent)
                return Unit
            }
            28 -> {
                val activity = receiver as SelectLanguageGuideActivity
                val language = p as GarleVioLanguage
                val list = activity.binding.rvLanguageList
                // A null UI state is treated as an empty list. The selected index is the
                // language's position, or -1 when it is not in the list. A new adapter, wired to a
                // CallbackRouter with case 6 over the same list, replaces the previous one.
                val languages = (activity.viewModel.uiState.value ?: emptyList())
                val selectedIndex = languages.indexOf(language)
                list.adapter = LanguageListAdapter(
                    languages,
                    selectedIndex,
                    CallbackRouter(6, activity, languages),
                    0
                )
                return Unit
            }
        }
        // Fallback for every caseId not handled above: the permission result is stored on the
        // QR-code activity.
        val (activity, permissionGranted) = receiver as PlayerQRCodeActivity to p as Boolean
        activity.permissionGranted = permissionGranted
        return Unit
    }
}
