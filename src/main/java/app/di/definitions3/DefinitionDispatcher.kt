/*
 * Supplies the bodies for a set of Koin definitions and card-populate callbacks through one
 * two-argument function whose behaviour is picked by the integer kind given at construction. For
 * dependency kinds the first argument is the Koin scope, the second is the resolution parameters,
 * and the result is the built object. For populate kinds the first argument is a view, the second
 * is the item or text, and the result is Unit. Each call reads only its arguments and the fixed
 * kind, so one instance can be shared by every definition or populate site that uses its kind.
 */
package app.di.definitions3

import android.content.Context
import android.widget.TextView
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme
import androidx.security.crypto.MasterKey
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import app.crypto.RsaEncryptor
import app.install.progress.ClickActionListener as CardBackgroundColor
import app.iconbutton.Selectable
import app.install.progress.ClickActionListener
import app.prefs.PreferenceStore
import app.user.UserRepositoryImpl
import app.userstate.ProfilePictureCleaner
import app.util.time.CurrentDate
import userdata.UserDataBusiness
import auth.AccountRepository
import auth.AppConfig
import auth2.AuthRepository
import auth2.MsalAuthClient
import biometric.BiometricAuthHelper
import br.com.pelsavio.authenticator.ui.authentication.AuthenticationViewModel
import br.com.pelsavio.components.chips.CardChips
import br.com.pelsavio.components.iconbutton.TertiaryIconButton
import br.com.pelsavio.components.quantityselector.QuantitySelector
import app.ui.cards.DisplayCardChips
import app.ui.cards.DisplayCardIconButton
import app.ui.cards.HorizontalCardIconButton
import app.ui.cards.HorizontalCardQuantitySelector
import catalog.CatalogUseCase
import communities.preferences.AnalyticsTracker
import communities.preferences.SharedPreferencesStore
import org.koin.core.qualifier.named
import diagnostics.AppLogger
import kotlinx.coroutines.Dispatchers as DispatcherProvider
import language.LanguageManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2
import account.preferences.PreferencesRepository
import userstorage.UserDataStorage

// Dependency definitions and card populate callbacks, chosen by [kind].
class DefinitionDispatcher(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The casts in each branch are the only type checks, so pairing a kind with the wrong argument
     * types throws ClassCastException at the cast rather than returning null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Pulls both dependencies from the calling scope, so each must have a definition
            // reachable from it or resolution fails.
            0 -> {
                val scope = p1 as Scope2
                val userData = scope.get<UserDataBusiness>()
                val preferences = scope.get<PreferencesRepository>()
                UserRepositoryImpl(userData, preferences)
            }
            1 -> {
                val scope = p1 as Scope2
                val storage = scope.get<UserDataStorage>()
                val currentDate = scope.get<CurrentDate>()
                val preferenceStore = scope.get<PreferenceStore>()
                // Arguments are passed in the constructor's declared order of storage, date
                // source, then preference store.
                CatalogUseCase(storage, currentDate, preferenceStore)
            }
            2 -> {
                val scope = p1 as Scope2
                val storage = scope.get<UserDataStorage>()
                ProfilePictureCleaner(storage)
            }
            3 -> {
                val scope = p1 as Scope2
                // Unlike the other definitions, this one needs a Context passed as parameter 0 by
                // the caller of get or inject, because it is not resolved from the scope.
                val parameters = p2 as ParametersHolder
                val context = parameters.elementAt<Context>(0, Context::class)
                val logger = scope.get<AppLogger>()
                BiometricAuthHelper(context, logger)
            }
            4 -> {
                val scope = p1 as Scope2
                val preferenceStore = scope.get<PreferenceStore>()
                SharedPreferencesStore(preferenceStore)
            }
            // Kinds 5 and 6 resolve the same four dependencies in the same order and build an
            // AccountRepository from them, so the two definitions produce equal kinds of object.
            5 -> {
                val scope = p1 as Scope2
                val authRepository = scope.get<AuthRepository>()
                val analytics = scope.get<AnalyticsTracker>()
                val languageManager = scope.get<LanguageManager>()
                val logger = scope.get<AppLogger>()
                AccountRepository(authRepository, analytics, languageManager, logger)
            }
            6 -> {
                val scope = p1 as Scope2
                val authRepository = scope.get<AuthRepository>()
                val analytics = scope.get<AnalyticsTracker>()
                val languageManager = scope.get<LanguageManager>()
                val logger = scope.get<AppLogger>()
                AccountRepository(authRepository, analytics, languageManager, logger)
            }
            7 -> {
                val scope = p1 as Scope2
                val context = scope.androidContext()
                // The Int is looked up under the qualifier AUTH_CONFIG, so a plain unqualified Int
                // definition will not satisfy it.
                val authConfig = named("AUTH_CONFIG")
                val configValue = scope.get<Int>(authConfig)
                val logger = scope.get<AppLogger>()
                MsalAuthClient(context, configValue, logger)
            }
            8 -> {
                val scope = p1 as Scope2
                // The Default dispatcher is taken directly instead of from the scope, so swapping
                // it means editing this line rather than a module.
                val dispatcher = DispatcherProvider.Default
                val appConfig = scope.get<AppConfig>()
                val logger = scope.get<AppLogger>()
                AuthenticationViewModel(dispatcher, appConfig, logger)
            }
            9 -> {
                // p2 is cast before use even though only the listener reads it, so a wrong item
                // type fails before any view change.
                val button = p1 as TertiaryIconButton
                val item = p2 as DisplayCardIconButton
                button.type = Selectable(2131231165, 2131231166)
                button.setContentDescription("Favorito")
                // Selection is reset to false on every populate, so a reused button never shows a
                // previous item's state.
                button.selectedState = false
                // Kind 16 repeats these steps for the horizontal card but passes 13 instead of 12
                // to the listener.
                button.setOnClickListener(ClickActionListener(12, item))
                Unit
            }
            10 -> {
                val chips = p1 as CardChips
                val item = p2 as DisplayCardChips
                chips.text = "Label"
                val action = item.clickListener
                // When the item has no action, no listener is set here and the chip keeps whatever
                // listener it already had.
                if (action != null) {
                    chips.setOnClickListener(CardBackgroundColor(3, action))
                }
                Unit
            }
            // Each text kind needs p2 to be a non-null String, because the cast to String throws
            // on null or on any other type.
            11 -> {
                (p1 as TextView).setText(p2 as String)
                Unit
            }
            12 -> {
                (p1 as TextView).setText(p2 as String)
                Unit
            }
            13 -> {
                (p1 as TextView).setText(p2 as String)
                Unit
            }
            14 -> {
                (p1 as TextView).setText(p2 as String)
                Unit
            }
            15 -> {
                (p1 as TextView).setText(p2 as String)
                Unit
            }
            16 -> {
                val button = p1 as TertiaryIconButton
                val item = p2 as HorizontalCardIconButton
                button.type = Selectable(2131231165, 2131231166)
                button.setContentDescription("Favorito")
                button.selectedState = false
                button.setOnClickListener(ClickActionListener(13, item))
                Unit
            }
            17 -> {
                val selector = p1 as QuantitySelector
                val state = p2 as HorizontalCardQuantitySelector
                // Each null field leaves the selector's matching property untouched instead of
                // clearing it.
                val minimum = state.minimum
                if (minimum != null) {
                    selector.minimum = minimum.toInt()
                }
                val maximum = state.maximum
                if (maximum != null) {
                    selector.maximum = maximum.toInt()
                }
                // The bounds are written before the current value, so a minimum or maximum set
                // here is already in place when the value is assigned.
                val currentValue = state.currentValue
                if (currentValue != null) {
                    selector.currentValue = currentValue.toInt()
                }
                // The listener is set unconditionally, so a null listener from the state replaces
                // any listener the selector had.
                selector.setOnValueChangedListener(state.onValueChangedListener)
                Unit
            }
            18 -> {
                (p1 as TextView).setText(p2 as String)
                Unit
            }
            19 -> {
                (p1 as TextView).setText(p2 as String)
                Unit
            }
            // Value-change listener that does nothing.
            20 -> Unit
            21 -> {
                (p1 as TextView).setText(p2 as String)
                Unit
            }
            22 -> {
                (p1 as TextView).setText(p2 as String)
                Unit
            }
            23 -> {
                (p1 as TextView).setText(p2 as String)
                Unit
            }
            24 -> {
                (p1 as TextView).setText(p2 as String)
                Unit
            }
            // No item of this slot's type can exist, so every call fails.
            25 -> {
                if (p2 != null) throw ClassCastException()
                throw NullPointerException()
            }
            // Works the same way as kind 25: a non-null item throws ClassCastException and a null
            // one throws NullPointerException.
            26 -> {
                if (p2 != null) throw ClassCastException()
                throw NullPointerException()
            }
            27 -> {
                (p1 as TextView).setText(p2 as String)
                Unit
            }
            28 -> {
                val scope = p1 as Scope2
                // Takes the Application rather than the plain Context the other definitions use.
                val application = scope.androidApplication()
                RsaEncryptor(application)
            }
            else -> {
                // Every kind not matched above, including negative numbers, reaches this branch
                // and builds encrypted preferences.
                val scope = p1 as Scope2
                val context = scope.androidContext()
                val builder = MasterKey.Builder(context)
                // AES256_GCM is the key scheme this builder accepts for a master key, and it is
                // set before build so the key is created with it.
                builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                val masterKey = builder.build()
                // Keys use AES256_SIV, which is deterministic, so the same preference name always
                // encrypts to the same stored key and lookups work, while values use AES256_GCM.
                // The file name and the master key must stay the same between runs, or existing
                // entries can no longer be read.
                EncryptedSharedPreferences.create(
                    scope.androidContext(),
                    "matarazzo.b.data",
                    masterKey,
                    PrefKeyEncryptionScheme.AES256_SIV,
                    PrefValueEncryptionScheme.AES256_GCM
                )
            }
        }
    }
}
