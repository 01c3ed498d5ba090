package com.zaltabex.lib_data.constants

/**
 * Codes of the EventEntity events the sign-in module posts on EventBus.
 */
object EventBusConstants {
    const val REGISTER_SUCCESS = 1
    const val LOGIN_SUCCESS = 2
    const val LOGIN_OUT = 3
    const val DELETE_USER = 4
}
