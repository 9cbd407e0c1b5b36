/*
 * Stand-in for ShareSDK's Platform: nothing is sent anywhere. share() keeps the last parameters
 * and, later on the main looper, hands the listener onCancel(platform, ACTION_SHARE): the share
 * never completes.
 */
package cn.sharesdk.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class Platform {

    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private PlatformActionListener mListener;
    private ShareParams mLastShareParams;

    protected Platform(Context context) {
        mContext = context;
    }

    public abstract String getName();

    public Context getContext() {
        return mContext;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    public void share(ShareParams params) {
        mLastShareParams = params;
        // ShareSDK's share() can also end in onComplete or onError, but this stub can only report
        // onCancel. The listener is read when the posted task runs, so one set after share() but
        // before then is still told.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onCancel(Platform.this, ACTION_SHARE);
                }
            }
        });
    }

    /**
     * Stand-in only: the parameters of the last share() call, or null.
     */
    public ShareParams getLastShareParams() {
        return mLastShareParams;
    }

    public static class ShareParams {

        private String mTitle;
        private String mText;
        private String mImagePath;
        private String mUrl;
        private int mShareType;

        public void setTitle(String title) {
            mTitle = title;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setText(String text) {
            mText = text;
        }

        public String getText() {
            return mText;
        }

        public void setImagePath(String imagePath) {
            mImagePath = imagePath;
        }

        public String getImagePath() {
            return mImagePath;
        }

        public void setUrl(String url) {
            mUrl = url;
        }

        public String getUrl() {
            return mUrl;
        }

        public void setShareType(int shareType) {
            mShareType = shareType;
        }

        public int getShareType() {
            return mShareType;
        }
    }
}
