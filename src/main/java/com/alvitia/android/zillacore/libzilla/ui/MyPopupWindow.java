/*
 * PopupWindow subclass that sets itself up as focusable and touchable and asks to be told about
 * touches outside its window. Its size comes from the caller or defaults to WRAP_CONTENT. Every
 * constructor stores the content view and hands it to one of three private setup methods. Both
 * setMyPopupWindow variants also install a transparent background and a touch listener that
 * dismisses the popup on presses outside the content bounds. setMyPopupWindowNodiss installs
 * neither of these. In the sized setups a height of 0 means WRAP_CONTENT.
 */
package com.alvitia.android.zillacore.libzilla.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class MyPopupWindow extends PopupWindow {
    /**
     * Set only by the Context-and-layout constructor; the other constructors leave it null.
     */
    private Context mContext;
    /**
     * Content view shown by the popup; every constructor assigns it before running a setup method.
     */
    private View view;

    public MyPopupWindow(View popupView) {
        super(popupView);
        view = popupView;
        this.setMyPopupWindow(popupView);
    }

    public MyPopupWindow(View popupView,int width) {
        super(popupView);
        view = popupView;
        // Width is used as given, and the height of 0 selects WRAP_CONTENT.
        this.setMyPopupWindow(popupView,width,0);
    }
    /*popuwindow没有消失事件*/
    public MyPopupWindow(View popupView, int width,boolean istrue) {
        super(popupView);
        view = popupView;
        // Whatever istrue holds, calling this overload selects the setup with no background and no
        // dismiss listener.
        this.setMyPopupWindowNodiss(popupView,width,0);
    }

    public MyPopupWindow(View popupView, int width, int height) {
        super(popupView);
        view = popupView;
        this.setMyPopupWindow(popupView, width, height);
    }

    /**
     * 初始化
     *
     * @param context
     * @param layoutID
     */
    public MyPopupWindow(Context context, int layoutID) {
        // There is no explicit super call, so the no-argument PopupWindow constructor runs, and
        // setMyPopupWindow attaches the content view afterwards.
        mContext = context;
        // Inflated with no parent, so the root's layout_ attributes in the XML are not applied.
        view = View.inflate(mContext, layoutID, null);
        setMyPopupWindow(view);
    }

    /**
     * 设置
     */
    private void setMyPopupWindow(View view) {
        // 设置弹出窗体的View
        this.setContentView(view);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setTouchable(true);
        // Asks PopupWindow to report touches that land outside its window.
        this.setOutsideTouchable(true);
        // 设置弹出窗体的大小
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Same listener as in the sized setup: it closes the popup on outside presses and
        // otherwise lets the content view handle the event.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                boolean bRet = true;
                // Coordinates are relative to the touched view. With a 300-px-wide view, x = -5
                // and x = 300 both count as outside, but x = 299 does not.
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Only a press (ACTION_DOWN) outside the bounds dismisses the popup; moves or
                // releases outside fall through to the other branches.
                if ((event.getAction() == MotionEvent.ACTION_DOWN) && ((x < 0) || (x >= v.getWidth()) || (y < 0) || (y >= v.getHeight()))) {
                    MyPopupWindow.this.dismiss();
                } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    // A touch reported as ACTION_OUTSIDE also closes the popup.
                    MyPopupWindow.this.dismiss();
                } else {
                    // Inside touches go to the view's own onTouchEvent, whose result decides
                    // whether the event is consumed. Both dismiss branches return true.
                    bRet = view.onTouchEvent(event);
                }
                return bRet;
            }
        });
    }

    /**
     * Same setup as the one-argument version, but the caller supplies the size: (v, 400, 0) gives
     * 400 px wide with wrapped height.
     */
    private void setMyPopupWindow(View view, int width, int height) {
        this.setContentView(view);
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setWidth(width);
        // 0 is the marker for wrap, so a literal zero height cannot be requested through this
        // method.
        if (height == 0) {
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            this.setHeight(height);
        }
        ColorDrawable dw = new ColorDrawable(0x0);
        this.setBackgroundDrawable(dw);
        // Same listener as the one installed by the one-argument setup.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean bRet = true;
                int x = (int) event.getX();
                int y = (int) event.getY();
                if ((event.getAction() == MotionEvent.ACTION_DOWN) && ((x < 0) || (x >= v.getWidth()) || (y < 0) || (y >= v.getHeight()))) {
                    MyPopupWindow.this.dismiss();
                } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    MyPopupWindow.this.dismiss();
                } else {
                    bRet = view.onTouchEvent(event);
                }
                return bRet;
            }
        });
    }
/*popuwindow的没有消失事件*/
    private void setMyPopupWindowNodiss(View view, int width, int height) {
        // Sizes the popup like setMyPopupWindow(View, int, int). It installs neither a background
        // drawable nor a touch listener, so the dismiss-on-outside-press handling is absent here.
        this.setContentView(view);
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setWidth(width);
        if (height == 0) {
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            this.setHeight(height);
        }
    }
}
