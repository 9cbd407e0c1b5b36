/*
 * Builds a bottom popup with album, camera and cancel buttons once, in the constructor, and keeps
 * it for reuse; switchBottom then shows or hides that same popup against any view of the window.
 * Every button first dismisses the popup, and album and camera then notify the callback. The
 * callback is read at click time, so it may be set or replaced after construction; with none set,
 * those two buttons only close the menu.
 */
package com.alvitia.android.lib.ui.photo;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alvitia.android.zillacore.libzilla.R;

/**
 * A menu rising from the bottom of the screen to get a picture from the album or the camera; the
 * choice is handed to the {@link IPhotoCallBack}, which starts the picking.
 */
public class PhotoMenu {

    private Context context;
    private PopupWindow popupWindow;
    private IPhotoCallBack photoCallBack;

    public PhotoMenu(Context context) {
        this.context = context;
        initViews();
    }

    public void setPhotoCallBack(IPhotoCallBack photoCallBack) {
        this.photoCallBack = photoCallBack;
    }

    private void initViews() {
        // Inflated without a parent because the PopupWindow owns the view; its width and height
        // come from the window's parameters on the next line.
        View view = LayoutInflater.from(context).inflate(R.layout.libui_photo_menu, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable lets a tap outside the menu, or the back key,
        // close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set, here a fully transparent one, because on older platform
        // releases the popup only reacts to outside touches and the back key when it has one.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x0));

        view.findViewById(R.id.libui_photo_menu_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the callback runs, so the menu is already gone when the album
                // or camera screen opens.
                popupWindow.dismiss();
                if (photoCallBack != null) {
                    photoCallBack.onPhotoClicked();
                }
            }
        });
        view.findViewById(R.id.libui_photo_menu_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (photoCallBack != null) {
                    photoCallBack.onCameraClicked();
                }
            }
        });
        view.findViewById(R.id.libui_photo_menu_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Shows the menu at the bottom of the window of {@code view}, or hides it when it is shown.
     */
    public void switchBottom(View view) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Told which source the user chose.
     */
    public interface IPhotoCallBack {
        /** Pick from the album. */
        void onPhotoClicked();

        /** Take a photo with the camera. */
        void onCameraClicked();
    }
}
