/* Stand-in for the kwad image loader: its configuration. */
package com.kwad.sdk.core.imageloader.core;

import android.content.Context;

/**
 * Keeps only the application context, unlike the library's default configuration, which also sets
 * up memory and disk caches and loader threads.
 */
public class ImageLoaderConfiguration {
    final Context context;

    private ImageLoaderConfiguration(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ImageLoaderConfiguration createDefault(Context context) {
        return new ImageLoaderConfiguration(context);
    }
}
