package com.pelvovik.termagroup.controllers.model
