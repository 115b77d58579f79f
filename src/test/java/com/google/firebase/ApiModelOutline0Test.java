/*
 * Checks that each ApiModelOutline0 wrapper really changes the platform object it is given. Each
 * check builds a framework object or material view, calls one wrapper, and reads the result back
 * through the matching framework getter. The notification builder is checked by its channel id,
 * and the resources loader and autofill id only for being non-null. The other calls each set a
 * value on a view and then read it back. Native graphics mode is needed so the outline shadow
 * colours are kept.
 */
package com.google.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the default mode keeps no outline shadow colours
public class ApiModelOutline0Test {
    /**
     * The Robolectric application context is shared by every view built in the test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void wrappersReachThePlatform() {
        assertEquals("news", ApiModelOutline0.newNotificationBuilder(context, "news").build().getChannelId());
        assertNotNull(ApiModelOutline0.newResourcesLoader());
        assertNotNull(ApiModelOutline0.getAutofillId(new TextInputLayout(context)));

        AppBarLayout appBar = new AppBarLayout(context);
        ApiModelOutline0.setKeyboardNavigationClusterCompat(appBar, true);
        assertTrue(appBar.isKeyboardNavigationCluster());

        // The empty anonymous body is needed because NavigationBarItemView is abstract.
        NavigationBarItemView item = new NavigationBarItemView(context) { };
        ApiModelOutline0.setDefaultFocusHighlight(item, false);
        assertFalse(item.getDefaultFocusHighlightEnabled());

        BottomAppBar bottomBar = new BottomAppBar(context);
        ApiModelOutline0.setAmbientShadowColor(bottomBar, Color.RED);
        ApiModelOutline0.setSpotShadowColor(bottomBar, Color.BLUE);
        assertEquals(Color.RED, bottomBar.getOutlineAmbientShadowColor());
        assertEquals(Color.BLUE, bottomBar.getOutlineSpotShadowColor());

        SearchBar searchBar = new SearchBar(context);
        Runnable callback = () -> { };
        ApiModelOutline0.setHandwritingOffsets(searchBar, 1f, 2f, 3f, 4f);
        ApiModelOutline0.setHandwritingDelegate(searchBar, callback);
        // A zero delta demands that the exact offset passed in is returned.
        assertEquals(1f, searchBar.getHandwritingBoundsOffsetLeft(), 0f);
        assertEquals(2f, searchBar.getHandwritingBoundsOffsetTop(), 0f);
        assertEquals(3f, searchBar.getHandwritingBoundsOffsetRight(), 0f);
        assertEquals(4f, searchBar.getHandwritingBoundsOffsetBottom(), 0f);
        // assertSame checks that the very callback object was stored, not merely an equal one.
        assertSame(callback, searchBar.getHandwritingDelegatorCallback());
    }
}
