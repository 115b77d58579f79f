// Stand-in for the material library's AppBarLayout: that library's resources can't be
// linked by Debian's aapt. Just the framework view it descends from, for ApiModelOutline0.
package com.google.android.material.appbar

import android.content.Context
import android.widget.LinearLayout

open class AppBarLayout(context: Context) : LinearLayout(context)
