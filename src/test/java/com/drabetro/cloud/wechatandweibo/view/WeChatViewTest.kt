/*
 * Robolectric tests for WeChatView that check its row list and the activities its taps start.
 * JUnit builds a new instance per test, so each test gets a fresh activity hosting the view, and
 * the rows container is looked up once. The bind helper fills a MetaData with a fixed name and
 * wechatid plus one entry per title. The tap helper clicks a view and returns the intent that the
 * shadow activity recorded as started.
 */
package com.drabetro.cloud.wechatandweibo.view

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.drabetro.cloud.entities.TwoWeiCommonEntity
import com.drabetro.cloud.entities.TwoWeiEntity
import com.drabetro.cloud.wechatandweibo.activity.WeChatActivity
import com.drabetro.cloud.wechatandweibo.activity.WeiboPublicIDActivity
import com.wondertek.cj_yun.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeChatViewTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val view = WeChatView(activity).also { activity.setContentView(it) }
    private val rows = view.findViewById<LinearLayout>(R.id.listLayout)

    private fun bind(vararg titles: String) = view.bindData(TwoWeiEntity.MetaData().apply {
        name = "Account"
        wechatid = "w1"
        // With no titles, the list is null rather than empty, so bind() covers the view's
        // null-list case; each title also serves as its contentid.
        list = titles.map { TwoWeiCommonEntity().apply { title = it; contentid = it } }.ifEmpty { null }
    })

    private fun tap(target: View) = target.performClick().let { shadowOf(activity).nextStartedActivity }

    @Test
    fun bindShowsOneRowPerEntry() {
        bind("A", "B")
        // Only the last row hides its bottom line: with two entries, row 0 keeps it visible and
        // row 1 has it GONE.
        assertEquals(listOf("A" to View.VISIBLE, "B" to View.GONE), (0..1).map {
            rows.getChildAt(it).run { findViewById<TextView>(R.id.titleView).text to findViewById<View>(R.id.bottomLineView).visibility }
        })
        // Rebinding with no entries must clear the rows left from the first bind.
        bind()
        assertEquals(0, rows.childCount)
    }

    @Test
    fun rowTapOpensArticle() {
        bind("A", "B")
        val intent = tap(rows.getChildAt(1))
        assertEquals(WeChatActivity::class.java.name, intent.component?.className)
        assertEquals("B", intent.getStringExtra("contentid"))
    }

    @Test
    fun headerTapOpensAccount() {
        bind()
        val intent = tap(view.findViewById(R.id.topView))
        assertEquals(WeiboPublicIDActivity::class.java.name, intent.component?.className)
        // The header intent carries the wechatid as id, type 1, and the name as title.
        assertEquals(listOf("w1", 1, "Account"),
                listOf(intent.getStringExtra("id"), intent.getIntExtra("type", 0), intent.getStringExtra("title")))
    }
}
