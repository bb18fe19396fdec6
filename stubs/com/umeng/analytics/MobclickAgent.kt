// Stand-in for the Umeng analytics SDK (not served): records the events it is told of.
package com.umeng.analytics

import android.content.Context

object MobclickAgent {
    val events = mutableListOf<Pair<String, Map<String, Any?>>>()

    @JvmStatic
    fun onEventObject(context: Context, eventId: String, properties: Map<String, Any?>) {
        events.add(eventId to properties)
    }
}
