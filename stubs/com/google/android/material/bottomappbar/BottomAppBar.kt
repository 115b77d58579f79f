// Stand-in for the material library's BottomAppBar: that library's resources can't be
// linked by Debian's aapt. Just the framework view it descends from, for ApiModelOutline0.
package com.google.android.material.bottomappbar

import android.content.Context
import android.widget.Toolbar

open class BottomAppBar(context: Context) : Toolbar(context)
