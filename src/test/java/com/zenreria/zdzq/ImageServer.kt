/*
 * Gives tests a local HTTP server holding one in-memory PNG, so image loading and size checks run
 * over a real connection. Tests compare against the bytes in png, and url builds addresses on the
 * port picked when the server starts.
 */
package com.zenreria.zdzq

import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import javax.imageio.ImageIO

/** Serves a 64x48 PNG at /img.png on 127.0.0.1, with its Content-Length; other paths are 404. */
class ImageServer : AutoCloseable {
    val png: ByteArray = ByteArrayOutputStream().also {
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it)
    }.toByteArray()

    /**
     * Port 0 lets the system choose a free port, which url reads back. The server starts as soon
     * as the object is built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            if (exchange.requestURI.path == "/img.png") {
                exchange.responseHeaders.add("Content-Type", "image/png")
                if (exchange.requestMethod == "HEAD") {
                    // The server sends no length of its own for HEAD.
                    exchange.responseHeaders.add("Content-Length", png.size.toString())
                    // A length of -1 tells HttpServer the response has no body.
                    exchange.sendResponseHeaders(200, -1)
                } else {
                    exchange.sendResponseHeaders(200, png.size.toLong())
                    exchange.responseBody.write(png)
                }
            } else {
                exchange.sendResponseHeaders(404, -1)
            }
            // Closing the exchange ends the response for every path, including the 404.
            exchange.close()
        }
        start()
    }

    fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    override fun close() = server.stop(0)
}
