/*
 * Forwards each activity resumed while registered to t on the object oq0.b returns for owner, and
 * unregisters on the first destroyed activity, after which no further resumes are forwarded.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public class ActivityTracker extends dq0 {
    public final Application application;
    public final oq0 owner;

    public ActivityTracker(oq0 owner, Application app) {
        this.owner = owner;
        application = app;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        oq0.b(owner).t(activity);
    }

    // stops listening once an activity is destroyed
    @Override
    public void onActivityDestroyed(Activity activity) {
        application.unregisterActivityLifecycleCallbacks(this);
    }
}
