// Stand-in for the material library's TextInputLayout: that library's resources can't be
// linked by Debian's aapt. Just the framework view it descends from, for ApiModelOutline0.
package com.google.android.material.textfield

import android.content.Context
import android.widget.LinearLayout

open class TextInputLayout(context: Context) : LinearLayout(context)
