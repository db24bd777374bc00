/* Stand-in for the kwad image loader, which no registry serves: it keeps its first configuration and loads no image. */
package com.kwad.sdk.core.imageloader.core;

public class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();
    private ImageLoaderConfiguration configuration;

    public static ImageLoader getInstance() {
        return instance;
    }

    public synchronized void init(ImageLoaderConfiguration configuration) {
        if (this.configuration == null) {
            this.configuration = configuration;
        }
    }
}
