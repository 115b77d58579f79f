/*
 * Exposes single platform and Material component calls as static functions on one object, callable
 * from Java thanks to JvmStatic. Each wrapper forwards its arguments unchanged to the given view
 * or constructor and returns the callee's result. No state is shared, so calls need no particular
 * order.
 */
package com.google.firebase

import android.app.Notification
import android.content.Context
import android.content.res.loader.ResourcesLoader
import android.view.ViewStructure
import android.view.autofill.AutofillId
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.TextInputLayout

/** Thin wrappers around platform calls that only exist on newer API levels. */
object ApiModelOutline0 {

    @JvmStatic
    fun newNotificationBuilder(context: Context, channelId: String): Notification.Builder {
        // Nothing here creates or checks the channel; the builder is only bound to the given id.
        return Notification.Builder(context, channelId)
    }

    @JvmStatic
    fun newResourcesLoader(): ResourcesLoader {
        return ResourcesLoader()
    }

    @JvmStatic
    fun getAutofillId(layout: TextInputLayout): AutofillId? {
        // The nullable result is handed back as is, so callers must handle a missing id.
        return layout.getAutofillId()
    }

    @JvmStatic
    fun noOp() {
    }

    @JvmStatic
    fun setKeyboardNavigationClusterCompat(layout: AppBarLayout, enabled: Boolean) {
        // When enabled, focus traversal by keyboard treats the app bar as one cluster.
        layout.setKeyboardNavigationCluster(enabled)
    }

    @JvmStatic
    fun setAmbientShadowColor(bar: BottomAppBar, color: Int) {
        // Color is a packed ARGB int; the spot shadow color is set separately below.
        bar.setOutlineAmbientShadowColor(color)
    }

    @JvmStatic
    fun setDefaultFocusHighlight(view: NavigationBarItemView, enabled: Boolean) {
        view.setDefaultFocusHighlightEnabled(enabled)
    }

    @JvmStatic
    fun setHandwritingOffsets(bar: SearchBar, left: Float, top: Float, right: Float, bottom: Float) {
        // Offsets widen, in pixels, the area around the bar that accepts stylus handwriting.
        bar.setHandwritingBoundsOffsets(left, top, right, bottom)
    }

    @JvmStatic
    fun setHandwritingDelegate(bar: SearchBar, callback: Runnable) {
        // The runnable runs when handwriting starts on the bar, so input can be delegated
        // elsewhere.
        bar.setHandwritingDelegatorCallback(callback)
    }

    @JvmStatic
    fun provideAutofillStructure(layout: TextInputLayout, structure: ViewStructure, flags: Int) {
        // Flags are the platform autofill flags and pass through untouched.
        layout.onProvideAutofillStructure(structure, flags)
    }

    @JvmStatic
    fun emptyHook() {
    }

    @JvmStatic
    fun setSpotShadowColor(bar: BottomAppBar, color: Int) {
        bar.setOutlineSpotShadowColor(color)
    }

    @JvmStatic
    fun provideAutofillVirtualStructure(layout: TextInputLayout, structure: ViewStructure, flags: Int) {
        // The virtual variant fills the structure for virtual children.
        layout.onProvideAutofillVirtualStructure(structure, flags)
    }

    @JvmStatic
    fun idle() {
    }
}
