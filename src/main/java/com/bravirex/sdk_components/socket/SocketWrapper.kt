/*
 * Thin wrapper over a socket.io Socket that forwards listeners, emits, open, close and status
 * checks to it.
 */
package com.bravirex.sdk_components.socket

import io.socket.client.Socket
import io.socket.emitter.Emitter

class SocketWrapper(val socket: Socket) {

	fun on(event: String, fn: Emitter.Listener) {
		socket.on(event, fn)
	}

	fun emit(event: String, vararg args: Any) {
		socket.emit(event, *args)
	}

	fun connect() {
		socket.open()
	}

	fun disconnect() {
		socket.close()
	}

	/**
	 * With no arguments, off() removes every listener.
	 */
	fun off() {
		socket.off()
	}

	fun connected() = socket.connected()

}
