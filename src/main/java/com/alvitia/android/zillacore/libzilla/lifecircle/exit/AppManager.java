/*
 * Keeps one process-wide list of live activities; each activity adds itself when created and
 * removes itself when destroyed. Activities are closed by exact runtime class, so subclasses do
 * not match. The list holds strong references, so an activity stays reachable until removeActivity
 * or deleteList drops it.
 */
package com.alvitia.android.zillacore.libzilla.lifecircle.exit;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the open activities in the order they were opened, so that a screen can close others by
 * their class (e.g. the payment result closes the whole order flow behind it).
 */
public class AppManager {

    private static AppManager instance;

    private final List<Activity> activityList = new ArrayList<Activity>();

    private AppManager() {
    }

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * Puts an opened activity on the list (from its onCreate).
     */
    public void addActivity(Activity activity) {
        // The contains check keeps an activity from being listed twice if addActivity runs again
        // for it.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /**
     * Takes a destroyed activity off the list (from its onDestroy).
     */
    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * Finishes every listed activity of class cls and takes it off the list.
     */
    public void finishActivity(Class<?> cls) {
        Iterator<Activity> it = activityList.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.getClass().equals(cls)) {
                // Removing through the iterator avoids ConcurrentModificationException. Removing
                // before finish means the later removeActivity from onDestroy finds nothing to do.
                it.remove();
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Finishes every listed activity of class cls but leaves the list as it is; a caller closing
     * several classes this way clears the list afterwards with {@link #deleteList()}.
     */
    public void finishActivityC(Class<?> cls) {
        // Looping over a copy lets the list change during the loop. The entries stay, so the list
        // still holds the finished activities until deleteList or removeActivity runs.
        for (Activity activity : new ArrayList<Activity>(activityList)) {
            if (activity.getClass().equals(cls) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Empties the list without finishing anything.
     */
    public void deleteList() {
        activityList.clear();
    }
}
