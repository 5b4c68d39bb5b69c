/*
 * Random source backed by ThreadLocalRandom, so each calling thread draws from its own generator
 * and no state is shared between threads.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource() : RandomBase(0) {
    override val random: Random
        get() = ThreadLocalRandom.current()

    /**
     * Returns a value from 0 inclusive up to until exclusive; ThreadLocalRandom throws
     * IllegalArgumentException unless until is positive.
     */
    override fun nextInt(until: Int): Int =
        ThreadLocalRandom.current().nextInt(0, until)

    /**
     * The Int argument is ignored.
     */
    constructor(i: Int) : this()
}
