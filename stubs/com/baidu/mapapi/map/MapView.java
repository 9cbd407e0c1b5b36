/*
 * Stand-in for the Baidu map SDK's MapView: not the real renderer (no tiles, no network); a plain
 * View that layouts can inflate, owning the BaiduMap that keeps what the code sets. It draws a
 * blank map with the map's lines and marker icons, and a tap on it reaches the map's listeners.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class MapView extends View {

    private static final int BACKGROUND = Color.rgb(0xF2, 0xEF, 0xE9);

    private final BaiduMap mBaiduMap = new BaiduMap(this);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mZoomControlsShown = true;
    private float mDownX;
    private float mDownY;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BaiduMap getMap() {
        return mBaiduMap;
    }

    /**
     * Kept only: the stand-in draws no zoom controls of its own.
     */
    public void showZoomControls(boolean show) {
        mZoomControlsShown = show;
    }

    /**
     * Empty in this stub, while the real MapView resumes its map rendering here.
     */
    public void onResume() {
    }

    /**
     * Empty in this stub, while the real MapView pauses its map rendering here.
     */
    public void onPause() {
    }

    /**
     * This stub only clears the overlays, while the real MapView also releases the map itself.
     */
    public void onDestroy() {
        mBaiduMap.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(BACKGROUND);
        Projection projection = mBaiduMap.getProjection();
        for (Overlay overlay : mBaiduMap.getOverlays()) {
            if (overlay instanceof Polyline) {
                Polyline line = (Polyline) overlay;
                mPaint.setColor(line.getColor());
                mPaint.setStrokeWidth(line.getWidth());
                List<LatLng> points = line.getPoints();
                for (int i = 1; i < points.size(); i++) {
                    Point a = projection.toScreenLocation(points.get(i - 1));
                    Point b = projection.toScreenLocation(points.get(i));
                    canvas.drawLine(a.x, a.y, b.x, b.y, mPaint);
                }
            }
        }
        for (Overlay overlay : mBaiduMap.getOverlays()) {
            if (overlay instanceof Marker && ((Marker) overlay).getPosition() != null
                    && ((Marker) overlay).getIcon() != null) {
                Marker marker = (Marker) overlay;
                Bitmap icon = marker.getIcon().load(getResources());
                Point p = projection.toScreenLocation(marker.getPosition());
                // Anchored like the real default: bottom centre of the icon on the point.
                canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight(), null);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - mDownX) <= slop && Math.abs(event.getY() - mDownY) <= slop) {
                    performClick();
                    int hitRadius = Math.round(24 * getResources().getDisplayMetrics().density);
                    mBaiduMap.onTap(Math.round(event.getX()), Math.round(event.getY()), hitRadius);
                }
                return true;
            // Moves and other gestures are swallowed here, so dragging or pinching never pans or
            // zooms this stub, unlike the real MapView.
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
