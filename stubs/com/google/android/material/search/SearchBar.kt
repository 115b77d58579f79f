// Stand-in for the material library's SearchBar: that library's resources can't be
// linked by Debian's aapt. Just the framework view it descends from, for ApiModelOutline0.
package com.google.android.material.search

import android.content.Context
import android.widget.Toolbar

open class SearchBar(context: Context) : Toolbar(context)
