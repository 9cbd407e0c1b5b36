/*
 * Reflectively fills fields marked @LifeCircleInject with new instances and registers them as
 * ILifeCircle callbacks in one static list. It then fires onCreate(null) on every entry and
 * empties the list. The two inner proxy classes, one an Activity and one a support-library
 * Fragment, pass each of their five lifecycle calls to every callback in that same list, in list
 * order. Because inject clears the list before returning, the proxies see only callbacks added
 * after that clear.
 */
package com.alvitia.android.zillacore.libzilla.lifecircle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.github.snowdream.android.util.Log;
import com.alvitia.android.zillacore.libzilla.lifecircle.annotation.LifeCircleInject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * LifeCircle
 */
public class LifeCircle {

    Class cls;
    /**
     * Static, so one list is shared by every LifeCircle instance and both proxy classes; each
     * single add or clear call holds the list's lock.
     */
    static List<ILifeCircle> callbacks = Collections.synchronizedList(new ArrayList<ILifeCircle>());

    /**
     * Activity whose lifecycle overrides forward each call, with its arguments unchanged, to the
     * shared callbacks in list order.
     */
    class ProxyHandler extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            for (ILifeCircle callback : callbacks) {
                callback.onCreate(savedInstanceState);
            }
        }

        @Override
        public void onResume() {
            for (ILifeCircle callback : callbacks) {
                callback.onResume();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            for (ILifeCircle callback : callbacks) {
                callback.onActivityResult(requestCode, resultCode, data);
            }
        }

        @Override
        public void onPause() {
            for (ILifeCircle callback : callbacks) {
                callback.onPause();
            }
        }

        @Override
        public void onDestroy() {
            for (ILifeCircle callback : callbacks) {
                callback.onDestroy();
            }
        }
    }

    /**
     * Does the same forwarding as ProxyHandler, but from a support-library Fragment.
     */
    class ProxyFragmentHandler extends Fragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            for (ILifeCircle callback : callbacks) {
                callback.onCreate(savedInstanceState);
            }
        }

        @Override
        public void onResume() {
            for (ILifeCircle callback : callbacks) {
                callback.onResume();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            for (ILifeCircle callback : callbacks) {
                callback.onActivityResult(requestCode, resultCode, data);
            }
        }

        @Override
        public void onPause() {
            for (ILifeCircle callback : callbacks) {
                callback.onPause();
            }
        }

        @Override
        public void onDestroy() {
            for (ILifeCircle callback : callbacks) {
                callback.onDestroy();
            }
        }
    }

    public static void inject(Object injectedSource) {
        Class containerClass = injectedSource.getClass();
        Field[] fields = containerClass.getDeclaredFields();
        if (fields != null && fields.length > 0) {
            for (Field field : fields) {
                LifeCircleInject callbackInject = field.getAnnotation(LifeCircleInject.class);
                if (callbackInject != null) {
                    Class clazz = field.getType();
                    try {
                        Constructor constructor;
                        // Context is tested first, so an Activity source uses the Context
                        // constructor. Any other type needs a constructor taking exactly its
                        // runtime class, because getConstructor matches parameter types exactly.
                        if (injectedSource instanceof Context) {
                            constructor = clazz.getConstructor(Context.class);
                        } else if (injectedSource instanceof Fragment) {
                            constructor = clazz.getConstructor(Fragment.class);
                        } else { // containerClass
                            constructor = clazz.getConstructor(containerClass);
                        }
                        // Lets private annotated fields be written and read back.
                        field.setAccessible(true);
                        field.set(injectedSource, constructor.newInstance(injectedSource));
                        // The cast runs after field.set, so a type that does not implement
                        // ILifeCircle still ends up in the field but is not registered.
                        callbacks.add((ILifeCircle) field.get(injectedSource));
                    } catch (Exception e) {
                        // A failure on one field is logged, and the loop moves on to the next
                        // field. Failures include a missing public constructor, a constructor that
                        // throws, and a failed cast.
                        Log.e("inject", e);
                    }
                }
            }

        }
        // Only onCreate is driven here, and with a null Bundle, so injected callbacks get no saved
        // state on this path.
        for (ILifeCircle callback : callbacks) {
            callback.onCreate(null);
        }
        // Empties the shared list before returning, so these instances are not kept for the proxy
        // classes.
        callbacks.clear();
    }
}
