/*
 * Callback a download task uses to report that it has ended.
 */
package com.zenromex.vidi.download;

interface BackInterface {
    void onfinish();
}
