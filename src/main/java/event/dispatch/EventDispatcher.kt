package event.dispatch

import android.app.Application
import android.content.Context
import app.rootcheck.EventFilter
import background.BackgroundExecutor
import kotlin.random.Random
import profile.ProfileRepository

/**
 * Dispara eventos serializados em segundo plano. Eventos que não passam
 * direto pelo [EventFilter] são amostrados: cada envio consome uma decisão
 * aleatória de um lote pré-calculado de 10 e só é disparado quando ela é
 * verdadeira.
 */
class EventDispatcher(ctx: Application) : ProfileRepository {

    internal val context: Context = ctx

    /** Lote de decisões aleatórias de envio, reabastecido quando esvazia. */
    private val pending = arrayListOf<Boolean>()

    /** Dispara o evento, aplicando a amostragem quando necessário. */
    fun dispatchSerialized(serialized: String) {
        // Events the filter exempts from sampling are always sent.
        if (!EventFilter.skipsSampling.invoke(serialized)) {
            // The lock makes refill and removal one step. Concurrent callers never share a
            // decision or remove from an empty batch.
            val shouldSend = synchronized(pending) {
                if (pending.isEmpty()) {
                    repeat(10) {
                        pending.add(Random.nextBoolean())
                    }
                }
                // Consumes the oldest decision, so roughly half of the sampled events are sent.
                pending.removeAt(0)
            }
            if (!shouldSend) return
        }

        // Sending runs on the background executor, not the caller's thread.
        BackgroundExecutor.execute { dispatch(serialized) }
    }

    private fun dispatch(value: String) {
        CustomEvent.dispatch(value, context.applicationContext)
    }
}
