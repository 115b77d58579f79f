// Stand-in for the material library's NavigationBarItemView: that library's resources can't be
// linked by Debian's aapt. Just the framework view it descends from, for ApiModelOutline0.
package com.google.android.material.navigation

import android.content.Context
import android.widget.FrameLayout

abstract class NavigationBarItemView(context: Context) : FrameLayout(context)
