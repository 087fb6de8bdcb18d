// Stands in for the Shopify Mobile Buy SDK's RetryHandler (com.shopify.buy3): repeats a call, with a growing
// delay, while its condition holds and attempts remain.
package com.shopify.buy3

import java.util.concurrent.TimeUnit
import kotlin.math.pow

class RetryHandler<T> private constructor(
    private val delayMs: Long,
    private val maxAttempts: Int,
    private val backoff: Float,
    private val condition: (GraphCallResult<T>) -> Boolean
) {
    /** The wait before attempt [next] after [result], or null when [result] is the one to deliver. */
    internal fun delayBefore(next: Int, result: GraphCallResult<T>): Long? =
        if (next <= maxAttempts && condition(result)) (delayMs * backoff.toDouble().pow(next - 2)).toLong() else null

    class Builder<T> internal constructor(private val delayMs: Long) {
        private var maxAttempts = 1
        private var backoff = 1f
        private var condition: (GraphCallResult<T>) -> Boolean = { false }

        fun maxAttempts(count: Int) { maxAttempts = count }
        fun exponentialBackoff(multiplier: Float) { backoff = multiplier }
        fun retryWhen(condition: (GraphCallResult<T>) -> Boolean) { this.condition = condition }
        fun build() = RetryHandler(delayMs, maxAttempts, backoff, condition)
    }

    companion object {
        fun <T> build(delay: Long, unit: TimeUnit, configure: Builder<T>.() -> Unit) = Builder<T>(unit.toMillis(delay)).apply(configure).build()
    }
}
