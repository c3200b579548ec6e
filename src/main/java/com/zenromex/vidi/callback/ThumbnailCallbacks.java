/*
 * Listener with two callbacks: createdThumbnail takes a path, creatingThumbnail nothing.
 */
package com.zenromex.vidi.callback;

public interface ThumbnailCallbacks {

    void createdThumbnail(String path);

    void creatingThumbnail();
}
