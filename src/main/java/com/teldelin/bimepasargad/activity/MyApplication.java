/*
 * Application subclass that, at process start, registers the bundled font asset as the Calligraphy
 * default and keeps a Typeface of the same file in a static field.
 */
package com.teldelin.bimepasargad.activity;

import android.app.Application;
import android.graphics.Typeface;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class MyApplication extends Application {
    public static Typeface primaryTypeFace;

    @Override
    public void onCreate()
    {
        super.onCreate();

        CalligraphyConfig.initDefault("fonts/BYEKAN.TTF");
        primaryTypeFace = Typeface.createFromAsset(getAssets(), "fonts/BYEKAN.TTF");
    }
}
