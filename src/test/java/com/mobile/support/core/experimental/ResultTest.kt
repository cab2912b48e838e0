/*
 * Checks the Result helpers: combining a list with all, chaining with flatMap, recovering with
 * flatMapError, and the throw from getOrThrow.
 */
package com.mobile.support.core.experimental

import org.junit.Assert.assertEquals
import org.junit.Test

class ResultTest {

    @Test
    fun allStopsAtTheFirstError() {
        val results = listOf(Result.success(1), Result.error("first"), Result.error("second"))

        // all reports the first error in list order, so "second" never shows up; when every item
        // is a success it gathers the values in order.
        assertEquals(Result.error("first"), Result.all(results))
        assertEquals(Result.success(listOf(1, 2)), Result.all(Result.success(1), Result.success(2)))
    }

    @Test
    fun flatMapChainsSuccessesAndKeepsErrors() {
        val half: (Int) -> Result<Int, String> = { if (it % 2 == 0) Result.success(it / 2) else Result.error("odd $it") }

        assertEquals(Result.success(2), Result.success(8).flatMap(half).flatMap(half))
        // 6 halves to 3, and 3 is odd, so the second flatMap gives error "odd 3".
        assertEquals(Result.error("odd 3"), Result.success(6).flatMap(half).flatMap(half))
        // flatMapError turns the error into a success, so getOrElse never uses its fallback.
        assertEquals("fallback", Result.error(3).flatMapError { Result.success("fallback") }.getOrElse { "no" })
    }

    @Test(expected = UnwrapException::class)
    fun getOrThrowThrowsOnAnError() {
        Result.error("broken").getOrThrow()
    }
}
