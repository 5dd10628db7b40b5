// Stand-in for Glide 3.7 (com.bumptech.glide.Glide); hands on to the served Glide jar.
package com.b.a;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Glide.with() goes through Glide's RequestManagerRetriever, which is built on the support library's
 * fragments (only bare FragmentActivity and Fragment stand-ins are served, so that the retriever loads
 * for Glide's own GIF frame loader). So the request managers are made here, the
 * way the retriever makes them: one per Activity, following that activity's start, stop and
 * destroy, and one for the application, always started.
 */
public class e_2 {
    private static final RequestManagerTreeNode NO_DESCENDANTS = new RequestManagerTreeNode() {
        @Override
        public Set<com.bumptech.glide.RequestManager> getDescendants() {
            return Collections.emptySet();
        }
    };
    private static final Map<Activity, com.bumptech.glide.RequestManager> activityManagers = new WeakHashMap<>();
    private static com.bumptech.glide.RequestManager applicationManager;

    private final Glide glide;

    private e_2(Glide glide) {
        this.glide = glide;
    }

    /** Glide.get(Context). */
    public static e_2 a(Context context) {
        return new e_2(Glide.get(context));
    }

    /** Glide.with(Activity). */
    public static RequestManager a(Activity activity) {
        com.bumptech.glide.RequestManager manager = activityManagers.get(activity);
        if (manager == null) {
            manager = new com.bumptech.glide.RequestManager(activity, new ActivityLifecycle(activity), NO_DESCENDANTS);
            activityManagers.put(activity, manager);
        }
        return new RequestManager(manager);
    }

    /** Glide.with(Context). */
    public static RequestManager b(Context context) {
        if (context instanceof Activity) {
            return a((Activity) context);
        }
        if (applicationManager == null) {
            applicationManager = new com.bumptech.glide.RequestManager(context.getApplicationContext(),
                    new Lifecycle() {
                        @Override
                        public void addListener(LifecycleListener listener) {
                            listener.onStart();
                        }
                    }, NO_DESCENDANTS);
        }
        return new RequestManager(applicationManager);
    }

    /** clearMemory(). */
    public void e() {
        glide.clearMemory();
    }

    private static class ActivityLifecycle implements Lifecycle, Application.ActivityLifecycleCallbacks {
        private final Activity activity;
        private final List<LifecycleListener> listeners = new ArrayList<>();
        private boolean destroyed;

        ActivityLifecycle(Activity activity) {
            this.activity = activity;
            activity.getApplication().registerActivityLifecycleCallbacks(this);
        }

        @Override
        public void addListener(LifecycleListener listener) {
            listeners.add(listener);
            if (destroyed) {
                listener.onDestroy();
            } else {
                listener.onStart();
            }
        }

        @Override
        public void onActivityStarted(Activity started) {
            if (started == activity) {
                for (LifecycleListener listener : new ArrayList<>(listeners)) {
                    listener.onStart();
                }
            }
        }

        @Override
        public void onActivityStopped(Activity stopped) {
            if (stopped == activity) {
                for (LifecycleListener listener : new ArrayList<>(listeners)) {
                    listener.onStop();
                }
            }
        }

        @Override
        public void onActivityDestroyed(Activity gone) {
            if (gone == activity) {
                destroyed = true;
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                activityManagers.remove(activity);
                for (LifecycleListener listener : new ArrayList<>(listeners)) {
                    listener.onDestroy();
                }
            }
        }

        @Override
        public void onActivityCreated(Activity created, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity resumed) {
        }

        @Override
        public void onActivityPaused(Activity paused) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
        }
    }
}
