/*
 * Extends the socket.io Manager so that a namespace socket comes back already wrapped in
 * SocketWrapper.
 */
package com.bravirex.sdk_components.socket

import io.socket.client.Manager
import java.net.URI

class ManagerWrapper(uri: URI, opts: Options) : Manager(uri, opts) {
	class OptionsWrapper : Options()

	fun toSocket(nsp: String?): SocketWrapper {
		val socket = socket(nsp)!!
		return SocketWrapper(socket)
	}
}
