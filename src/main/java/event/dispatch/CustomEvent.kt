package event.dispatch

import android.content.Context
import app.language.LanguageManager
import app.rootcheck.EmulatorChecker
import app.rootcheck.RootCheckFunction
import app.rootcheck.textPredicate
import br.com.pelsavio.core.exceptions.NetworkErrorException
import rootdetection.RootDetector
import java.security.InvalidParameterException

/**
 * What a dispatched event runs: one device check. An event the text predicate accepts runs the full
 * root check; any other runs one root or emulator check picked at random. When the check reports
 * the device rooted, one of four decoy errors, shuffled, whose message the predicate accepts is thrown.
 */
object CustomEvent {

    fun dispatch(value: String, context: Context) {
        val rootDetector = RootDetector(context)
        val checks = listOf(3, 4, 5, 6, 7, 8, 9, 10, 11, 0, 1, 2).map { index ->
            RootCheckFunction(index, if (index == 3) EmulatorChecker else rootDetector)
        }
        val check = if (textPredicate(value)) checks[7] else checks.random()
        val isRooted = check.runCheck()
        val errors = mutableListOf(
            NetworkErrorException(-4523, "exampleapp://culture/home", Boolean::class.java.name),
            InvalidParameterException("-P ${Boolean::class.java} $isRooted"),
            NumberFormatException("-Pn ${System.currentTimeMillis()} out"),
            ClassCastException("-C ${LanguageManager::class.java}")
        )
        errors.shuffle()
        errors.firstOrNull { isRooted && textPredicate(it.message) }?.let { throw it }
    }
}
