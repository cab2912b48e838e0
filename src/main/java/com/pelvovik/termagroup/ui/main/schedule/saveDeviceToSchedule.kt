/*
 * Writes a copy of termaDevice that is assigned to scheduleId and has isSync set to true through
 * updateTerma; the passed device object is left unchanged.
 */
package com.pelvovik.termagroup.ui.main.schedule

import com.pelvovik.termagroup.controllers.db.TermaDao
import com.pelvovik.termagroup.controllers.model.TermaDevice

suspend fun saveDeviceToSchedule(dao: TermaDao, termaDevice: TermaDevice, scheduleId: Int) {
    termaDevice.copy(assignedScheduleId = scheduleId,
        isSync = true
    ).also {
        dao.updateTerma(it)
    }
}
