/*
 * Renders one chat row either as plain text with a relative timestamp or, for the web view types,
 * as a link preview filled in by a background crawl. The adapter passes a Pair of (is last row,
 * sender changed) as args, and bindModel reads it to show or hide the avatar and the gaps. Web
 * rows start in a loading state. getWebsite then posts the crawled title, description and picture
 * back to the main thread, and each crawl is tagged with a request number.
 */
package com.zenmerel.ulindr.adapters

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.zenmerel.ulindr.R
import com.zenmerel.ulindr.model.api.Chats
import com.zenmerel.ulindr.utils.LinkCrawler
import com.zenmerel.ulindr.utils.dpToPx
import com.bumptech.glide.RequestManager
import org.ocpsoft.prettytime.PrettyTime
import java.util.Date
import java.util.Locale

class MessageHolder(itemView: View, private val requestManager: RequestManager) :
    BaseViewHolder<Chats, IAdapterListener<Chats>>(itemView) {
    private val txtMessage: TextView? = itemView.findViewById(R.id.txtMessage)
    internal val txtWebTitle: TextView? = itemView.findViewById(R.id.txtWebTitle)
    internal val txtWebDesc: TextView? = itemView.findViewById(R.id.txtWebDesc)
    private val txtWebUrl: TextView? = itemView.findViewById(R.id.txtWebUrl)
    private val txtDate: TextView? = itemView.findViewById(R.id.txtDate)
    private val llWebContent: LinearLayout? = itemView.findViewById(R.id.llWebContent)
    val image: ImageView? = itemView.findViewById(R.id.image)
    internal val imageWeb: ImageView? = itemView.findViewById(R.id.imageWeb)
    private val pgbLoading: ProgressBar? = itemView.findViewById(R.id.pgbLoading)

    private val gap: View? = itemView.findViewById(R.id.topGap)
    private val gap2: View? = itemView.findViewById(R.id.bottomGap)

    /**
     * Counter bumped by each getWebsite call; a crawl's result is applied only while its number
     * still equals this value.
     */
    private var webRequest = 0

    override fun bindModel(model: Chats) {
        // With as?, both flags become null when args is not a Pair of Booleans, and null is then
        // treated like false below.
        val pair=args as? Pair<*, *>
        val other: Boolean? = pair?.second as? Boolean
        val isLast = pair?.first as? Boolean
        // Web rows need non-null content because the !! below throws on null, and only these rows
        // set a click listener for the whole row.
        if (itemViewType == MessagesAdapter.VIEW_MESSAGE_WEB || itemViewType == MessagesAdapter.VIEW_MESSAGE_MINE_WEB) {
            itemView.setOnClickListener { clickListener.onItemClick(model) }
            txtWebUrl?.text = model.content

            showLoadingWeb()
            getWebsite(model.content!!)
        } else {
            txtMessage?.text = model.content

            // The timestamp uses Spanish or English when the device language is es or en; any
            // other language falls back to English.
            val config = itemView.context.resources.configuration
            val s = config.locale.language
            val langLocale =
                if (s.equals("es", ignoreCase = true) || s.equals("en", ignoreCase = true)) s else "en"

            // seconds is treated as the message's age, so 120 gives a date two minutes before now,
            // which PrettyTime formats as a relative phrase; a null seconds throws.
            val pastDate = Date(Date().time - model.seconds!! * 1000)
            val p = PrettyTime(Locale(langLocale))
            txtDate?.text = p.format(pastDate)

        }

        // The avatar is loaded on every bind, even when it is hidden below, and the adapter clears
        // this load when the view is recycled.
        image?.let {
            requestManager
                .load(model.image_sender)
                .optionalCircleCrop()
                .placeholder(R.drawable.ic_empty_profile_black)
                .override(dpToPx(30), dpToPx(30))
                .into(it)
        }

        // other is the adapter's sender-changed flag, so the avatar and top gap appear only on the
        // first message of a run from one side.
        if (other==true){
            gap?.visibility=View.VISIBLE
            image?.visibility=View.VISIBLE
        }else{
            gap?.visibility=View.GONE
            image?.visibility=View.GONE

        }
        // The bottom gap shows only when the adapter marks this row as the last in the list.
        gap2?.visibility=if (isLast!=true) View.GONE else View.VISIBLE
    }

    /**
     * Swaps the spinner for the preview block once a crawl has succeeded or failed.
     */
    internal fun hideLoadingWeb() {
        pgbLoading?.visibility = View.GONE
        llWebContent?.visibility = View.VISIBLE
    }

    private fun showLoadingWeb() {
        pgbLoading?.visibility = View.VISIBLE
        llWebContent?.visibility = View.GONE
    }

    private fun getWebsite(url: String) {
        // Crawling the link uses the network, so it runs off the main thread and posts view
        // updates back to it. A null result or an exception shows the link without a preview.
        // Results from an earlier binding of this row are ignored.
        val request = ++webRequest
        Thread {
            try {
                val data = LinkCrawler().getLinkModel(url)
                if (data != null) {
                    itemView.post {
                        if (request != webRequest) return@post

                        txtWebTitle?.text = data.title


                        if (data.description != null) {
                            txtWebDesc?.visibility = View.VISIBLE
                            txtWebDesc?.text = data.description
                        } else txtWebDesc?.visibility = View.GONE


                        // The preview picture is taken from image first, then mediatype, then
                        // favicon.
                        if (data.image != null) {
                            imageWeb?.let {
                                requestManager.load(data.image).into(it)
                            }
                        } else if (data.mediatype != null) {
                            imageWeb?.let {
                                requestManager.load(data.mediatype).into(it)
                            }
                        } else if (data.favicon != null) {
                            imageWeb?.let {
                                requestManager.load(data.favicon).into(it)
                            }
                        }

                        hideLoadingWeb()
                    }
                } else {
                    showWebFailure(request)
                }
            } catch (e: Exception) {
                showWebFailure(request)
            }
        }.start()
    }

    /**
     * Clears the preview title, description and picture so that only the link text remains, but
     * only when no newer crawl has started for this holder.
     */
    private fun showWebFailure(request: Int) {
        itemView.post {
            if (request != webRequest) return@post
            txtWebTitle?.text = null
            txtWebDesc?.visibility = View.GONE
            imageWeb?.setImageDrawable(null)
            hideLoadingWeb()
        }
    }


}
