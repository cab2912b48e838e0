/*
 * Keeps one shared RequestManager, created on the first getInstance call; the private constructor
 * blocks any other instance.
 */
package com.pelvovik.termagroup.controllers.ble

class RequestManager private constructor() {
    interface onRequestSuccessListener {

    }

    companion object {

        private var instance:RequestManager? = null

        fun getInstance():RequestManager {
            if(instance == null) instance = RequestManager()
            return instance!!
        }
    }
}
