package com.zenromex.vidi.Vidiv.model;

/**
 * EventBus event that makes GalleryActivity reload its list of local videos; it carries nothing.
 */
public class Gallery {
}
