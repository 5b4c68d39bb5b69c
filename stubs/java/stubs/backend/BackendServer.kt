// Stand-in for the app's backend: the REST server behind https://api.service.example/ (the mtz-bff-*
// services) and the status page HealthChecker pings. A small HTTP server on 127.0.0.1 that keeps its
// data in memory, loaded from a JSON data file (stubs/backend-data.json), and changes it on POST, PUT,
// PATCH and DELETE as the real one would. Each API's endpoints are a Routes object in
// stubs.backend.routes (one file per API), found when the server starts.
package stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.JarURLConnection
import java.net.URLDecoder
import java.util.concurrent.Executors

class BackendServer(private val dataFile: File = defaultDataFile()) : AutoCloseable {

    /** The whole data set, one member a collection; routes read and change it under [lock]. */
    var data: JsonObject = load()
        private set

    val lock = Any()
    val gson: Gson = GsonBuilder().serializeNulls().create()

    private val routes = mutableListOf<Route>()
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** Base URL of the REST API, ending in "/". */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    /** The status page the app's HealthChecker pings before each backend call. */
    val healthUrl: String get() = "${url}health/index.html"

    init {
        get("health/index.html") { Reply(200, null) }
        routeObjects().forEach { it.register(this) }
        server.createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
    }

    fun start(): BackendServer = apply { server.start() }

    /** Starts the server and points the app at it (the settings the app reads its hosts from). */
    fun startAndPointApp(): BackendServer = start().apply {
        System.setProperty(URL_PROPERTY, url)
        System.setProperty(HEALTH_URL_PROPERTY, healthUrl)
        System.setProperty(DIRECTIONS_URL_PROPERTY, url.removeSuffix("/"))
    }

    /** Puts the data back as the data file holds it. */
    fun reset() = synchronized(lock) { data = load() }

    override fun close() {
        server.stop(0)
        (server.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
        if (System.getProperty(URL_PROPERTY) == url) {
            System.clearProperty(URL_PROPERTY)
            System.clearProperty(HEALTH_URL_PROPERTY)
            System.clearProperty(DIRECTIONS_URL_PROPERTY)
        }
    }

    fun get(path: String, handler: (Request) -> Reply) = route("GET", path, handler)
    fun post(path: String, handler: (Request) -> Reply) = route("POST", path, handler)
    fun put(path: String, handler: (Request) -> Reply) = route("PUT", path, handler)
    fun patch(path: String, handler: (Request) -> Reply) = route("PATCH", path, handler)
    fun delete(path: String, handler: (Request) -> Reply) = route("DELETE", path, handler)

    /** JSON for plain Kotlin values: maps become objects, lists arrays. */
    fun json(value: Any?): JsonElement = gson.toJsonTree(value)

    /** A new id, e.g. "o-1001", unique while the server runs. */
    fun newId(prefix: String): String = "$prefix-${++lastId}"

    private var lastId = 1000

    /** A collection of the data set: an array member, or an object member, made empty if missing. */
    fun array(name: String): JsonArray = data.get(name)?.asJsonArray ?: JsonArray().also { data.add(name, it) }
    fun obj(name: String): JsonObject = data.get(name)?.asJsonObject ?: JsonObject().also { data.add(name, it) }

    private fun route(method: String, path: String, handler: (Request) -> Reply) {
        routes += Route(method, path.trim('/').split('/'), handler)
    }

    private fun handle(exchange: HttpExchange) {
        val segments = exchange.requestURI.rawPath.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
        val method = exchange.requestMethod.let { if (it == "HEAD") "GET" else it }
        // A literal segment wins over a {parameter}: "event/top-4" before "event/{eventId}".
        val matches = routes.mapNotNull { r -> r.match(segments)?.let { r to it } }.sortedBy { it.second.size }
        val reply = if (matches.isEmpty()) {
            Reply.error(404, "NOT_FOUND", "No such endpoint: ${exchange.requestURI.path}")
        } else {
            val (route, params) = matches.firstOrNull { it.first.method == method }
                ?: return exchange.sendResponseHeaders(405, -1)
            val text = exchange.requestBody.readAllBytes().toString(Charsets.UTF_8)
            val request = Request(
                method, params, query(exchange.requestURI.rawQuery),
                if (text.isBlank()) null else JsonParser.parseString(text),
                exchange.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.first() }
            )
            try {
                synchronized(lock) { route.handler(request) }
            } catch (e: Exception) {
                Reply.error(500, "INTERNAL_ERROR", e.toString())
            }
        }
        val bytes = reply.body?.let { gson.toJson(it).toByteArray() }
        if (bytes != null) exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        val noBody = bytes == null || exchange.requestMethod == "HEAD"
        exchange.sendResponseHeaders(reply.status, if (noBody) -1 else bytes!!.size.toLong())
        if (!noBody) exchange.responseBody.write(bytes!!)
    }

    private fun query(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

    private fun load(): JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject

    private class Route(val method: String, val template: List<String>, val handler: (Request) -> Reply) {
        fun match(segments: List<String>): Map<String, String>? {
            if (segments.size != template.size) return null
            val params = mutableMapOf<String, String>()
            template.zip(segments).forEach { (t, s) ->
                if (t.startsWith('{') && t.endsWith('}')) params[t.substring(1, t.length - 1)] = s
                else if (t != s) return null
            }
            return params
        }
    }

    companion object {
        /** The settings the app reads its backend hosts from (defaults: the real hosts). */
        const val URL_PROPERTY = "backend.url"
        const val HEALTH_URL_PROPERTY = "backend.health.url"
        /** Where map.DirectionsFetcher asks for walking routes (default: the Directions API's host). */
        const val DIRECTIONS_URL_PROPERTY = "maps.directions.url"

        fun defaultDataFile(): File = File(System.getProperty("backend.data") ?: "stubs/backend-data.json")

        private fun routeObjects(): List<Routes> {
            val pkg = "stubs/backend/routes"
            val loader = BackendServer::class.java.classLoader
            val names = loader.getResources(pkg).toList().flatMap { url ->
                when (url.protocol) {
                    "file" -> File(url.toURI()).list()?.toList().orEmpty()
                    "jar" -> (url.openConnection() as JarURLConnection).jarFile.entries().toList()
                        .map { it.name }.filter { it.startsWith("$pkg/") }.map { it.substringAfterLast('/') }
                    else -> emptyList()
                }
            }
            return names.filter { it.endsWith(".class") && '$' !in it }.distinct().sorted()
                .map { Class.forName("stubs.backend.routes." + it.removeSuffix(".class"), true, loader) }
                .filter { Routes::class.java.isAssignableFrom(it) }
                .map { it.getField("INSTANCE").get(null) as Routes }
        }
    }
}

/** The endpoints of one API; an object in stubs.backend.routes. */
interface Routes {
    fun register(server: BackendServer)
}

class Request(
    val method: String,
    val pathParams: Map<String, String>,
    val query: Map<String, String>,
    val body: JsonElement?,
    val headers: Map<String, String>
) {
    fun path(name: String): String = pathParams.getValue(name)
    val bodyObject: JsonObject get() = body?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
}

class Reply(val status: Int, val body: JsonElement?) {
    companion object {
        fun ok(body: JsonElement?) = Reply(200, body)
        fun noContent() = Reply(204, null)

        /** An error in the backend's error shape: {"code", "message"}. */
        fun error(status: Int, code: String, message: String) = Reply(status, JsonObject().apply {
            addProperty("code", code)
            addProperty("message", message)
        })
    }
}
