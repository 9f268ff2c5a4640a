package app.net

import backend.BackendServer

/** The backend stand-in of this class loader. */
object TestServer {
    val backend: BackendServer = BackendServer.start()
}
