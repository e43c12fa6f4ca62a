package com.fenghuajueli.libbasecoreui.data.entity.eventbus

/**
 * EventBus message; code is one of the MyEventBusConstants codes.
 */
class EventEntity(val code: Int)
