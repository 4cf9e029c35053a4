package com.zenmerel.ulindr.utils

import okhttp3.OkHttpClient
import okhttp3.Request
import java.net.URL

/**
 * What a web page says of itself in its head: the preview of a link in a chat message.
 */
class LinkModel(
    val title: String?,
    val description: String?,
    val image: String?,
    val mediatype: String?,
    val favicon: String?
)

/**
 * Reads a page's title, description, image and icon from its Open Graph and HTML head tags.
 * Blocking: callers run it off the main thread.
 */
class LinkCrawler {

    fun getLinkModel(url: String): LinkModel? {
        val address = if (url.startsWith("http")) url else "http://$url"
        var finalAddress = address
        val html = OkHttpClient().newCall(Request.Builder().url(address).build()).execute().use {
            if (!it.isSuccessful) return null
            finalAddress = it.request.url.toString()
            it.body?.string() ?: return null
        }
        val title = meta(html, "og:title") ?: Regex("<title[^>]*>([^<]*)</title>", RegexOption.IGNORE_CASE)
            .find(html)?.groupValues?.get(1)?.trim()
        val icon = Regex("<link[^>]+rel=[\"'][^\"']*icon[^\"']*[\"'][^>]*>", RegexOption.IGNORE_CASE).find(html)
            ?.let { attr(it.value, "href") }
        return LinkModel(
            title,
            meta(html, "og:description") ?: meta(html, "description"),
            meta(html, "og:image")?.let { absolute(finalAddress, it) },
            (meta(html, "og:video") ?: meta(html, "og:audio"))?.let { absolute(finalAddress, it) },
            icon?.let { absolute(finalAddress, it) }
        )
    }

    private fun meta(html: String, name: String): String? =
        Regex("<meta[^>]+(property|name)=[\"']${Regex.escape(name)}[\"'][^>]*>", RegexOption.IGNORE_CASE)
            .find(html)?.let { attr(it.value, "content") }?.takeIf { it.isNotBlank() }

    private fun attr(tag: String, name: String): String? =
        Regex("$name=[\"']([^\"']*)[\"']", RegexOption.IGNORE_CASE).find(tag)?.groupValues?.get(1)

    private fun absolute(base: String, link: String): String =
        runCatching { URL(URL(base), link).toString() }.getOrDefault(link)
}
