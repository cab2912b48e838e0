package com.pelvovik.termagroup.controllers.preferences

import com.mobile.support.core.UtilsR
import com.prashantsolanki.secureprefmanager.SecurePrefManager
import java.util.Currency

/**
 * Settings kept through SecurePrefManager: the chosen currency (an ISO 4217 code from
 * R.array.awaibleCurrency) and the energy price per kWh as the user typed it.
 */
object PrefUtils {
    private const val CURRENCY = "currency"
    private const val POWER_KWH = "power_kwh"
    private const val DEFAULT_CURRENCY = "EUR"

    /**
     * Each read goes back to the store, with no caching. Currency.getInstance throws on a code
     * that is not ISO 4217, so only such codes may be set.
     */
    var selectedCurrency: String
        get() = SecurePrefManager.with(UtilsR.context).get(CURRENCY).defaultValue(DEFAULT_CURRENCY).go()
        set(value) = SecurePrefManager.with(UtilsR.context).set(CURRENCY).value(value).go()

    // The symbol follows the device locale, e.g. "€" for EUR; codes without one stay as the code.
    val selectedCurrencySymbol: String
        get() = Currency.getInstance(selectedCurrency).symbol

    /**
     * Kept as the typed text, default "0". getPowerKwhAsFloat turns "0,15" into 0.15f.
     */
    var powerKwh: String
        get() = SecurePrefManager.with(UtilsR.context).get(POWER_KWH).defaultValue("0").go()
        set(value) = SecurePrefManager.with(UtilsR.context).set(POWER_KWH).value(value).go()

    // A comma typed as the decimal separator is read as a point; text that is no number gives 0.
    fun getPowerKwhAsFloat() = powerKwh.replace(',', '.').toFloatOrNull() ?: 0f
}
