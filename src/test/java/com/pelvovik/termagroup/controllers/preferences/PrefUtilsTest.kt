package com.pelvovik.termagroup.controllers.preferences

import android.app.Application
import com.mobile.support.core.UtilsR
import com.prashantsolanki.secureprefmanager.SecurePrefManagerInit
import java.util.Currency
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrefUtilsTest {

    @Test
    fun currencyAndPriceAreKeptAndReadBack() {
        val app = RuntimeEnvironment.getApplication()
        UtilsR.init(app)
        SecurePrefManagerInit.Initializer(app).useEncryption(true).initialize()

        PrefUtils.selectedCurrency = "PLN"
        PrefUtils.powerKwh = "0,65"

        assertEquals("PLN", PrefUtils.selectedCurrency)
        assertEquals(Currency.getInstance("PLN").symbol, PrefUtils.getSelectedCurrencySymbol())
        assertEquals("0,65", PrefUtils.powerKwh)
        assertEquals(0.65f, PrefUtils.getPowerKwhAsFloat())
    }
}
