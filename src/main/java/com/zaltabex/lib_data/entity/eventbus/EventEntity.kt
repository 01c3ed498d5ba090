package com.zaltabex.lib_data.entity.eventbus

/**
 * An EventBus event; code is one of EventBusConstants.
 */
class EventEntity(val code: Int)
