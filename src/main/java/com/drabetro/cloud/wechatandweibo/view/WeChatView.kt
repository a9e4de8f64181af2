/*
 * Shows a white card for one account's entry: avatar, name, time and a list of article rows. The
 * constructor inflates the card layout into this view, and bindData fills it from a
 * TwoWeiEntity.MetaData, rebuilding the rows on each call so the same view can be bound again.
 * Tapping a row opens WeChatActivity for that item, and tapping the header opens
 * WeiboPublicIDActivity for the account. Child views are fetched through findCachedViewById, which
 * keeps a map from id to view that is created on first use.
 */
package com.drabetro.cloud.wechatandweibo.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.drabetro.cloud.base.ImageOptionsUtils
import com.drabetro.cloud.base.ShapeUtils
import com.drabetro.cloud.entities.TwoWeiCommonEntity
import com.drabetro.cloud.entities.TwoWeiEntity
import com.drabetro.cloud.views.RoundImageView
import com.drabetro.cloud.wechatandweibo.activity.WeChatActivity
import com.drabetro.cloud.wechatandweibo.activity.WeiboPublicIDActivity
import com.nostra13.universalimageloader.core.ImageLoader
import com.wondertek.cj_yun.R

class WeChatView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : RelativeLayout(context, attrs, defStyle) {

    init {
        // Inflating with this as the root attaches the layout's contents directly, so the ids used
        // below are found among this view's own children.
        LayoutInflater.from(context).inflate(R.layout.twowei_wechat_item_view, this)
        val cardLayout = findCachedViewById(R.id.cardLayout) as LinearLayout
        cardLayout.background = ShapeUtils.createRectangleGradientDrawable(resources.getDimension(com.zt.player.R.dimen.DIMEN_6DP),
                Color.WHITE)
    }

    fun bindData(metaData: TwoWeiEntity.MetaData) {
        ImageLoader.getInstance().displayImage(metaData.icon, findCachedViewById(R.id.avatarView) as RoundImageView,
                ImageOptionsUtils.getOptions(R.drawable.person))
        (findCachedViewById(R.id.nickNameView) as TextView).text = metaData.name
        (findCachedViewById(R.id.timeView) as TextView).text = metaData.time

        (findCachedViewById(R.id.listLayout) as LinearLayout).removeAllViews()
        // Rows from an earlier bindData call are cleared just above, or binding again would add a
        // second set. A null or empty list leaves the list area empty.
        val list = metaData.list
        if (list != null && list.isNotEmpty()) {
            list.forEachIndexed { index, item ->
                val itemView = LayoutInflater.from(context).inflate(R.layout.twowei_wechat_item_view_item_view, null)
                val thumbView: ImageView = itemView.findViewById(com.cj.yun.yunshangyicheng.R.id.thumbView)
                val titleView: TextView = itemView.findViewById(com.cj.yun.yunshangyicheng.R.id.titleView)
                val bottomLineView: View = itemView.findViewById(com.cj.yun.yunshangyicheng.R.id.bottomLineView)
                ImageLoader.getInstance().displayImage(item.thumb, thumbView,
                        ImageOptionsUtils.getOptions(R.drawable.default_square_thumb))
                titleView.text = item.title
                itemView.setOnClickListener {
                    startWeChatActivity(item)
                }
                // Only the last row hides its divider. With three items lastIndex is 2, so only
                // the row at index 2 loses it.
                if (index == list.lastIndex) {
                    bottomLineView.visibility = View.GONE
                }
                (findCachedViewById(R.id.listLayout) as LinearLayout).addView(itemView)
            }
        }
        (findCachedViewById(R.id.topView) as LinearLayout).setOnClickListener {
            // Each bind sets a new listener, which replaces the previous one, so the header opens
            // the account bound most recently.
            startWeiboPublicIdActivity(metaData)
        }
    }

    private fun startWeChatActivity(entity: TwoWeiCommonEntity) {
        val intent = Intent()
        intent.setClass(context, WeChatActivity::class.java)
        intent.putExtra("contentid", entity.contentid)
        context.startActivity(intent)
    }

    private fun startWeiboPublicIdActivity(data: TwoWeiEntity.MetaData) {
        val intent = Intent()
        intent.setClass(context, WeiboPublicIDActivity::class.java)
        intent.putExtra("id", data.wechatid)
        intent.putExtra("type", 1)
        intent.putExtra("title", data.name)
        context.startActivity(intent)
    }

    // Looks a child view up by id once and caches the result.
    fun findCachedViewById(resId: Int): View? {
        // Ids not found in the layout store null. A null value reads as a miss, so those ids are
        // searched again on every call.
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[resId]
        if (view == null) {
            view = findViewById(resId)
            cache[resId] = view
        }
        return view
    }

    private var viewCache: HashMap<Int, View?>? = null
}
