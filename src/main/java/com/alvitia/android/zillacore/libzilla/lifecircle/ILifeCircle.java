/*
 * Declares five Activity-style lifecycle callbacks, which LifeCircle's inject method and its proxy
 * classes forward to each registered implementation.
 */
package com.alvitia.android.zillacore.libzilla.lifecircle;

import android.content.Intent;
import android.os.Bundle;

/**
 * 声明周期函数定义接口
 */
public interface ILifeCircle {

    public void onCreate(Bundle savedInstanceState);

    public void onResume();

    public void onPause();

    public void onActivityResult(int requestCode, int resultCode, Intent data);

    public void onDestroy();

}
