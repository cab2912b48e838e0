package com.pelvovik.termagroup.controllers.preferences

import com.pelvovik.termagroup.AppTest
import java.util.Currency
import org.junit.Assert.assertEquals
import org.junit.Test

class PrefUtilsTest : AppTest() {

    @Test
    fun currencyAndPriceAreKeptAndReadBack() {
        PrefUtils.selectedCurrency = "PLN"
        PrefUtils.powerKwh = "0,65"

        assertEquals("PLN", PrefUtils.selectedCurrency)
        assertEquals(Currency.getInstance("PLN").symbol, PrefUtils.getSelectedCurrencySymbol())
        assertEquals("0,65", PrefUtils.powerKwh)
        assertEquals(0.65f, PrefUtils.getPowerKwhAsFloat())
    }
}
