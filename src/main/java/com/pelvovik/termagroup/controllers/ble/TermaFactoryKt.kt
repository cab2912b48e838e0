package com.pelvovik.termagroup.controllers.ble
