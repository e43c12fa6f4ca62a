/*
 * showArticle puts an Article in the Intent under the ARTICLE key. onCreate reads it back, uses
 * its title as the window title, and renders its title and body as a small HTML page in a WebView
 * created in code.
 */
package com.sy.module_pet_record.article

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/** Shows one article as a web page. */
class WebViewActivity : AppCompatActivity() {
    companion object {
        const val ARTICLE = "ARTICLE"

        fun showArticle(context: Context, article: Article) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra(ARTICLE, article))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Precondition: the Activity is started with an Article under ARTICLE, as showArticle
        // does; without one, the cast throws.
        val article = intent.getSerializableExtra(ARTICLE) as Article
        title = article.title
        val webView = WebView(this)
        setContentView(webView)
        // No base URL and no history URL are given; the page is built only from the article's
        // title and content.
        webView.loadDataWithBaseURL(
            null, "<h3>${article.title}</h3><p>${article.content}</p>", "text/html", "utf-8", null
        )
    }
}
