/*
 * Stand-in for RongCloud's ImageMessage: an image message content ("RC:ImgMsg") with its
 * thumbnail, local and remote addresses.
 */
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * obtain sets only the thumbnail and local uris; the remote uri stays null until setRemoteUri is
 * called.
 */
@MessageTag("RC:ImgMsg")
public class ImageMessage extends MessageContent {

    private Uri mThumUri;
    private Uri mLocalUri;
    private Uri mRemoteUri;

    public static ImageMessage obtain(Uri thumUri, Uri localUri) {
        ImageMessage message = new ImageMessage();
        message.mThumUri = thumUri;
        message.mLocalUri = localUri;
        return message;
    }

    public Uri getThumUri() {
        return mThumUri;
    }

    public Uri getLocalUri() {
        return mLocalUri;
    }

    public Uri getRemoteUri() {
        return mRemoteUri;
    }

    public void setRemoteUri(Uri remoteUri) {
        mRemoteUri = remoteUri;
    }
}
