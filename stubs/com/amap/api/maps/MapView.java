/*
 * Stand-in for AMap 3D map's MapView (com.amap.api 3dmap 7.7.0, served). The served MapView builds
 * under Robolectric, but its map keeps the camera and the on-screen markers in its native engine,
 * whose Android libraries no host here loads (onDestroy fails with UnsatisfiedLinkError), and
 * turning my-location on needs AMap's location SDK, which isn't in the jar. This view draws
 * nothing; its map (the AMap stand-in) keeps what the code puts on it so that it can be read back.
 * It shadows the jar's class of the same name: stubs/ compiles into target/classes, which comes
 * before the dependency jars on the class path (and javac and kotlinc prefer a source to a jar).
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(getContext());

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    public final void onCreate(Bundle savedInstanceState) {
    }

    public final void onResume() {
    }

    public final void onPause() {
    }

    public final void onDestroy() {
        map.clear();
    }

    public final void onSaveInstanceState(Bundle outState) {
    }
}
