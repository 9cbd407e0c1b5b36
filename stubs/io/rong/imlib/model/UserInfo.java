/*
 * Stand-in for RongCloud's UserInfo: a user's id, name and portrait address.
 */
package io.rong.imlib.model;

import android.net.Uri;

/**
 * Each field is set once in the constructor, and the getters return those values unchanged.
 */
public class UserInfo {

    private final String mUserId;
    private final String mName;
    private final Uri mPortraitUri;

    public UserInfo(String userId, String name, Uri portraitUri) {
        mUserId = userId;
        mName = name;
        mPortraitUri = portraitUri;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getName() {
        return mName;
    }

    public Uri getPortraitUri() {
        return mPortraitUri;
    }
}
