// Stand-in for the start-up check with the outside ad-attribution service, which is not
// rebuilt here. It contacts nothing and leaves the menu as it is.
package com.bellelio.marble.blast.friend.check

import android.app.Activity

fun loading(activity: Activity) {
}
