/*
 * The per-class channels sit in a plain, unsynchronized HashMap; findEventChannel returns null for
 * a class until a sender has put its channel there.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main

import base.EventChannel
import kotlinx.coroutines.channels.Channel

/**
 * The main activity's model, shared by the screens it hosts. Besides the shared event stream it
 * keeps one channel per event class, created by the first sender.
 */
class MainViewModel : EventChannel() {

    @JvmField
    val eventChannels: MutableMap<Class<*>, Channel<Any>> = HashMap()

    fun findEventChannel(eventClass: Class<*>): Channel<Any>? = eventChannels[eventClass]
}
