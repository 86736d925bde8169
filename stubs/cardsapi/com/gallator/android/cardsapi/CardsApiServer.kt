// Stand-in for the cards API (the remote service CardsApi calls): an in-memory HTTP server on 127.0.0.1.
package com.gallator.android.cardsapi

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.util.Base64
import java.util.UUID
import javax.imageio.ImageIO
import kotlin.random.Random

class CardsApiServer {
    private class ApiError(val code: Int, message: String) : Exception(message)

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val walletAccounts = mutableMapOf<String, String>()
    private val accounts = mutableSetOf<String>()
    private val cards = linkedMapOf<String, MutableMap<String, JsonElement>>()
    private val secrets = mutableMapOf<String, Pair<String, String>>()
    private val pins = mutableMapOf<String, String>()
    private val rules = linkedMapOf<String, JsonObject>()

    val baseUrl get() = "http://127.0.0.1:${server.address.port}"

    fun start() = apply {
        server.createContext("/") { exchange -> handle(exchange) }
        server.start()
    }

    fun stop() = server.stop(0)

    @Synchronized
    fun addAccount() = UUID.randomUUID().toString().also { accounts += it }

    @Synchronized
    fun addWallet(accountUuid: String) = UUID.randomUUID().toString().also { walletAccounts[it] = accountUuid }

    @Synchronized
    fun addIncentiveRule(externalId: String, type: String, scope: String, description: String, amount: Long) =
        UUID.randomUUID().toString().also {
            val now = Instant.now().toString()
            rules[it] = buildJsonObject {
                put("incentive_rule_uuid", it); put("external_id", externalId); put("incentive_type", type)
                put("description", description); put("scope", scope); put("status", "ACTIVE")
                put("value", buildJsonObject { put("amount", amount) })
                put("created_at", now); put("updated_at", now)
            }
        }

    /** The PIN last set on a card, or null. */
    @Synchronized
    fun pinOf(cardUuid: String) = pins[cardUuid]

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val (code, answer) = try {
            val token = exchange.requestHeaders.getFirst("Authorization")?.substringAfter("Bearer ", "")
            if (token.isNullOrBlank()) throw ApiError(401, "missing auth token")
            val text = exchange.requestBody.readBytes().decodeToString()
            val body = if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text).jsonObject
            val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
                .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            route(exchange.requestMethod, exchange.requestURI.path.trim('/').split("/"), query, body)
        } catch (e: ApiError) {
            e.code to buildJsonObject { put("message", e.message) }
        } catch (e: Exception) {
            400 to buildJsonObject { put("message", e.message) }
        }
        val bytes = answer.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(method: String, p: List<String>, query: Map<String, String>, body: JsonObject): Pair<Int, JsonElement> =
        when (method + " " + p.mapIndexed { i, s -> if (i == 1 || i == 3 && p[0] == "wallets") "*" else s }.joinToString("/")) {
            "POST wallets/*/issued-cards" -> 201 to wrap(issue(p[1], walletAccounts[p[1]] ?: notFound("wallet"), body, "DEBIT"))
            "GET wallets/*/issued-cards" -> {
                walletAccounts[p[1]] ?: notFound("wallet")
                val all = cards.values.filter { it.string("wallet_uuid") == p[1] }.map(::JsonObject)
                200 to buildJsonObject { put("cards", JsonArray(page(all, query))) }
            }
            "POST accounts/*/issued-cards/non-reloadable" -> {
                if (p[1] !in accounts) notFound("account")
                val wallet = body.string("funds_source", "wallet_uuid")
                    ?: walletAccounts.entries.firstOrNull { it.value == p[1] }?.key.orEmpty()
                201 to wrap(issue(wallet, p[1], body, "PREPAID_NON_RELOADABLE"))
            }
            "GET wallets/*/issued-cards/*" -> 200 to JsonObject(card(p[1], p[3]))
            "PATCH wallets/*/issued-cards/*" -> 200 to wrap(update(card(p[1], p[3]), body))
            "DELETE wallets/*/issued-cards/*" -> 200 to JsonObject(setStatus(card(p[1], p[3]), "CANCELED"))
            "GET wallets/*/issued-cards/*/image" -> 200 to buildJsonObject { put("card_image", image(card(p[1], p[3]))) }
            "GET wallets/*/issued-cards/*/sensitive-data" -> {
                val (pan, cvv) = secrets.getValue(card(p[1], p[3]).string("card_uuid")!!)
                200 to buildJsonObject { put("card_pan", pan); put("card_security_code", cvv) }
            }
            "PUT wallets/*/issued-cards/*/activate" -> {
                val card = card(p[1], p[3])
                if (body.string("last_4") != card.string("last_4")) throw ApiError(422, "last 4 digits do not match the card")
                200 to JsonObject(setStatus(card, "ACTIVE"))
            }
            "PUT wallets/*/issued-cards/*/freeze" -> 200 to JsonObject(setStatus(card(p[1], p[3]), "FROZEN", frozen = true))
            "PUT wallets/*/issued-cards/*/unfreeze" -> 200 to JsonObject(setStatus(card(p[1], p[3]), "ACTIVE"))
            "PUT wallets/*/issued-cards/*/mobile-wallet" -> 200 to provision(card(p[1], p[3]), body)
            "PUT issued-cards/*/pin" -> {
                val card = cards[p[1]] ?: notFound("card")
                pins[p[1]] = body.string("pin") ?: throw ApiError(400, "pin is required")
                card["pin_set"] = JsonPrimitive(true)
                200 to JsonObject(card)
            }
            "POST issued-cards/*/reissue_replace" -> 201 to wrap(reissue(cards[p[1]] ?: notFound("card"), body))
            "GET incentive-rules" -> {
                val all = rules.values.filter { rule ->
                    listOf("incentive_scope" to "scope", "incentive_type" to "incentive_type")
                        .all { (param, field) -> query[param]?.let { it == rule.string(field) } ?: true }
                }
                200 to buildJsonObject { put("incentive_rules", JsonArray(page(all, query))) }
            }
            "GET incentive-rules/*" -> 200 to (rules[p[1]] ?: notFound("incentive rule"))
            else -> notFound("endpoint")
        }

    private fun notFound(what: String): Nothing = throw ApiError(404, "$what not found")

    private fun wrap(card: Map<String, JsonElement>) = buildJsonObject { put("card", JsonObject(card)) }

    private fun Map<String, JsonElement>.string(vararg keys: String): String? =
        keys.dropLast(1).fold<String, Map<String, JsonElement>?>(this) { o, k -> o?.get(k) as? JsonObject }
            ?.get(keys.last())?.let { (it as? JsonPrimitive)?.contentOrNull }

    private fun page(items: List<JsonObject>, query: Map<String, String>): List<JsonObject> {
        val offset = query["offset"]?.toInt() ?: 0
        return items.drop(offset).take(query["limit"]?.toInt() ?: items.size)
    }

    private fun card(walletUuid: String, cardUuid: String): MutableMap<String, JsonElement> {
        walletAccounts[walletUuid] ?: notFound("wallet")
        return cards[cardUuid]?.takeIf { it.string("wallet_uuid") == walletUuid } ?: notFound("card")
    }

    private fun digits(count: Int) = (1..count).joinToString("") { Random.nextInt(10).toString() }

    private fun issue(walletUuid: String, accountUuid: String, body: JsonObject, type: String): MutableMap<String, JsonElement> {
        val uuid = UUID.randomUUID().toString()
        val pan = "4" + digits(15)
        secrets[uuid] = pan to digits(3)
        val now = JsonPrimitive(Instant.now().toString())
        val card = mutableMapOf<String, JsonElement>(
            "card_uuid" to JsonPrimitive(uuid), "account_uuid" to JsonPrimitive(accountUuid),
            "wallet_uuid" to JsonPrimitive(walletUuid), "type" to JsonPrimitive(type),
            "genre" to JsonPrimitive(if ("shipping_address" in body) "PHYSICAL" else "VIRTUAL"),
            "status" to JsonPrimitive("CREATED"), "brand" to JsonPrimitive("VISA"),
            "shipping_address" to JsonObject(emptyMap()), "auth_rules" to JsonObject(emptyMap()),
            "custom_fields" to JsonObject(emptyMap()), "converted_to_physical" to JsonPrimitive(false),
            "card_expiration" to JsonPrimitive(LocalDate.now().plusYears(3).toString()),
            "last_4" to JsonPrimitive(pan.takeLast(4)), "created_at" to now, "updated_at" to now,
        )
        listOf("external_id", "product_id", "initial_balance", "shipping_address", "auth_rules", "emboss_id",
            "custom_fields", "service_fees", "metadata").forEach { key -> body[key]?.let { card[key] = it } }
        body.incentiveRules()?.let { card["incentive_rule_uuids"] = it }
        cards[uuid] = card
        return card
    }

    private fun JsonObject.incentiveRules() = (get("incentives") as? JsonObject)?.get("rule_uuids")

    private fun update(card: MutableMap<String, JsonElement>, body: JsonObject): Map<String, JsonElement> {
        listOf("external_id", "auth_rules", "metadata", "shipping_address").forEach { key -> body[key]?.let { card[key] = it } }
        body.incentiveRules()?.let { card["incentive_rule_uuids"] = it }
        (body["physical_card_conversion"] as? JsonObject)?.let { conversion ->
            card["product_id"] = conversion.getValue("product_id")
            conversion["custom_fields"]?.let { card["custom_fields"] = it }
            card["genre"] = JsonPrimitive("PHYSICAL")
            card["converted_to_physical"] = JsonPrimitive(true)
        }
        card["updated_at"] = JsonPrimitive(Instant.now().toString())
        return card
    }

    private fun setStatus(card: MutableMap<String, JsonElement>, status: String, frozen: Boolean = false, reason: String? = null):
            Map<String, JsonElement> {
        if (card.string("status") == "CANCELED") throw ApiError(409, "card is canceled")
        card["status"] = JsonPrimitive(status)
        card["frozen"] = JsonPrimitive(frozen)
        reason?.let { card["status_reason"] = JsonPrimitive(it) }
        card["updated_at"] = JsonPrimitive(Instant.now().toString())
        return card
    }

    /** REISSUE keeps the card number, REPLACE gives a new one; the old card is canceled with the reason. */
    private fun reissue(old: MutableMap<String, JsonElement>, body: JsonObject): Map<String, JsonElement> {
        val card = issue(old.string("wallet_uuid")!!, old.string("account_uuid")!!, body, old.string("type")!!)
        listOf("product_id", "genre", "auth_rules", "metadata", "incentive_rule_uuids", "shipping_address", "custom_fields")
            .forEach { key -> if (key !in body) old[key]?.let { card[key] = it } }
        if (body.string("action") == "REISSUE") {
            val uuid = card.string("card_uuid")!!
            val oldPan = secrets.getValue(old.string("card_uuid")!!).first
            secrets[uuid] = oldPan to secrets.getValue(uuid).second
            card["last_4"] = JsonPrimitive(oldPan.takeLast(4))
        }
        setStatus(old, "CANCELED", reason = body.string("reason"))
        return card
    }

    /** A solid PNG in a colour taken from the card uuid, base64-encoded. */
    private fun image(card: Map<String, JsonElement>): String {
        val picture = BufferedImage(86, 54, BufferedImage.TYPE_INT_RGB)
        val rgb = card.string("card_uuid").hashCode() and 0xFFFFFF
        for (x in 0 until picture.width) for (y in 0 until picture.height) picture.setRGB(x, y, rgb)
        val out = ByteArrayOutputStream()
        ImageIO.write(picture, "png", out)
        return Base64.getEncoder().encodeToString(out.toByteArray())
    }

    /** Provisioning data for the requested wallet: the card's number and expiry with the wallet's ids, base64-encoded. */
    private fun provision(card: Map<String, JsonElement>, body: JsonObject): JsonObject {
        val provider = body.string("wallet_provider")
        val params = (body["params_wallet_provider"] as? JsonObject)?.get(provider.orEmpty()) as? JsonObject
        if (params == null || provider !in listOf("google_pay", "samsung_pay")) {
            return buildJsonObject { put("result", "FAILED"); put("error_code", "unsupported wallet provider") }
        }
        val data = buildJsonObject {
            put("pan", secrets.getValue(card.string("card_uuid")!!).first)
            put("expiration", card.string("card_expiration")); params.forEach { (k, v) -> put(k, v) }
        }
        val encoded = Base64.getEncoder().encodeToString(data.toString().toByteArray())
        return buildJsonObject {
            put("result", "SUCCESS")
            put("provisioning_request_data", buildJsonObject {
                put(provider!!, buildJsonObject { put(if (provider == "google_pay") "opaque_payment_data" else "payload", encoded) })
            })
        }
    }
}
