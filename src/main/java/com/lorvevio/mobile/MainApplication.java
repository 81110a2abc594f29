/*
 * Runs the package check right after the base Application is set up, so a refused package throws
 * before any activity of the app starts.
 */
package com.lorvevio.mobile;

import android.app.Application;

import com.lorvevio.mobile.Tools.ToAppCompatAndroid;

/**
 * The app's Application: the package check runs before anything else of the app.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Throws, and so stops the app, when the package name's digest is not the expected one.
        ToAppCompatAndroid.Open(this);
    }
}
