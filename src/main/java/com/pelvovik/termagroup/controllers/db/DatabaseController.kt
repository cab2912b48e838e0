/*
 * Renames or deletes a stored device record, found by the hash code of its MAC address. Lookups
 * and writes run on the IO dispatcher, so both functions must be called from a coroutine. Each
 * returns false for blank input, a missing record or a zero result from the DAO.
 */
package com.pelvovik.termagroup.controllers.db

import com.pelvovik.termagroup.app.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DatabaseController {
    suspend fun susTermaChangeName(name: String?, macAddress: String?): Boolean {
        if (name.isNullOrBlank()) return false
        if (macAddress.isNullOrBlank()) return false
        val dao = App.termaDao
        // Devices are stored under the hash of their MAC address
        val terma = withContext(Dispatchers.IO) { dao.getTermaById(macAddress.hashCode()) }
        if (terma == null) return false
        // The loaded entity is changed in place and then written back by updateTerma.
        terma.name = name
        if (terma == null) return false
        val modifiedEntities = withContext(Dispatchers.IO) { dao.updateTerma(terma) }
        // True only when updateTerma reports a non-zero result.
        return modifiedEntities != 0
    }

    suspend fun susTermaDelete(macAddress: String?): Boolean {
        if (macAddress.isNullOrBlank()) return false
        val dao = App.termaDao
        val terma = withContext(Dispatchers.IO) { dao.getTermaById(macAddress.hashCode()) }
        if (terma == null) return false
        val modifiedEntities = withContext(Dispatchers.IO) { dao.removeTerma(terma) }
        // True only when removeTerma reports a non-zero result.
        return modifiedEntities != 0
    }
}
