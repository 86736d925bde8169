/*
 * Stand-in for the core library's HTTP client: sends one request to baseUrl + path with the auth
 * token, session token and API version as headers, and answers the body text or a NetworkError.
 * baseUrl is a setting; the host app points it at its cards API.
 */
package com.gallator.android.alcore.network

import com.gallator.android.alcore.error.network.NetworkError
import com.gallator.android.alcore.network.response.Resource
import com.gallator.android.alcore.utils.JsonConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

object NetworkBuilder {
    var baseUrl: String = ""

    private val client by lazy { HttpClient.newHttpClient() }

    suspend fun request(
        authToken: String,
        sessionToken: String?,
        method: String,
        path: String,
        apiVersion: String,
        body: String? = null,
    ): Resource<String> = withContext(Dispatchers.IO) {
        val builder = HttpRequest.newBuilder(URI.create(baseUrl + path))
            .header("Api-Version", apiVersion)
            .method(method, body?.let { HttpRequest.BodyPublishers.ofString(it) } ?: HttpRequest.BodyPublishers.noBody())
        if (authToken.isNotBlank()) builder.header("Authorization", "Bearer $authToken")
        sessionToken?.let { builder.header("Session-Token", it) }
        body?.let { builder.header("Content-Type", "application/json") }
        try {
            val response = client.send(builder.build(), HttpResponse.BodyHandlers.ofString())
            if (response.statusCode() in 200..299) {
                Resource.Success(response.body())
            } else {
                val message = runCatching {
                    JsonConverter.JSON_BUILDER.parseToJsonElement(response.body()).jsonObject["message"]!!.jsonPrimitive.content
                }.getOrDefault(response.body())
                Resource.Error(NetworkError(message, response.statusCode()))
            }
        } catch (e: java.io.IOException) {
            Resource.Error(NetworkError(e.message))
        }
    }

    fun buildQuery(params: Map<String, Any?>): String = params.filterValues { it != null }.entries
        .joinToString("&") { (key, value) ->
            val text = if (value is Enum<*>) {
                value.declaringJavaClass.getField(value.name).getAnnotation(SerialName::class.java)?.value ?: value.name
            } else value.toString()
            key + "=" + URLEncoder.encode(text, "UTF-8")
        }.let { if (it.isEmpty()) "" else "?$it" }
}
