/*
 * Hands out ViewModelProvider instances bound to the ViewModelStore of a Fragment or
 * FragmentActivity. Before building one, it checks that the activity and its Application exist, so
 * a request made too early fails with IllegalStateException. ofFragment and ofActivity use a
 * factory the caller supplies, while ofDefaultFactory uses one shared AndroidViewModelFactory kept
 * in a static field and built on first use. That factory builds AndroidViewModel subclasses
 * through their public (Application) constructor and passes every other class to the parent
 * factory.
 */
package android.arch.lifecycle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.lang.reflect.InvocationTargetException;

/**
 * 提供获取 {@link ViewModel} 的帮助类
 */
public class ViewModelProviders {
    @SuppressLint("StaticFieldLeak")
    private static AndroidViewModelFactory sFactory;

    private static Activity getActivityFromFragment(Fragment fragment) {
        final Activity activity = fragment.getActivity();
        if (activity == null) {
            throw new IllegalStateException("Can't create ViewModelProvider for detached fragment");
        }
        return activity;
    }

    private static Application getApplicationFromActivity(@NonNull Activity activity) {
        Application application = activity.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }

    private static void initializeFactoryIfNeeded(Application application) {
        if (sFactory == null) {
            sFactory = new AndroidViewModelFactory(application);
        }
    }

    /**
     * 根据fragment的范围返回{@link ViewModelProvider}.
     *
     * @param fragment fragment，用于获取{@link ViewModel}的实例
     * @param factory  如果需要的话，创建一个新的{@link ViewModel}
     */
    @MainThread
    public static ViewModelProvider ofFragment(@NonNull Fragment fragment,
                                               @NonNull ViewModelProvider.Factory factory) {
        // The return value is discarded; the call runs only for its checks, so a detached fragment
        // or an activity without an Application throws before any provider is built.
        getApplicationFromActivity(getActivityFromFragment(fragment));
        return new ViewModelProvider(ViewModelStores.of(fragment), factory);
    }

    /**
     * Returns a {@link ViewModelProvider} for the given {@code FragmentActivity}, scoped to this Activity.
     *
     * @param activity {@code FragmentActivity}, 用于获取{@link ViewModel}实例
     * @param factory  如果需要的话，创建一个新的{@link ViewModel}
     */
    @MainThread
    public static ViewModelProvider ofActivity(@NonNull FragmentActivity activity,
                                               @NonNull ViewModelProvider.Factory factory) {
        // The call is made only to validate the activity; the Application is unused here because
        // the caller supplies the factory.
        getApplicationFromActivity(activity);
        return new ViewModelProvider(ViewModelStores.of(activity), factory);
    }

    /**
     * 返回这个activity的一个默认的{@link ViewModelProvider}.
     *
     * @param activity 用于获取{@link ViewModel}实例
     */
    @MainThread
    public static ViewModelProvider ofDefaultFactory(@NonNull FragmentActivity activity) {
        // The validated Application goes to initializeFactoryIfNeeded, which must run before the
        // next line reads sFactory, or the provider would get a null factory on first use.
        initializeFactoryIfNeeded(getApplicationFromActivity(activity));
        return new ViewModelProvider(ViewModelStores.of(activity), sFactory);
    }

    /**
     * {@link ViewModelProvider.NewInstanceFactory}的一个实现，用于创建{@link AndroidViewModel}.
     */
    public static class AndroidViewModelFactory extends ViewModelProvider.NewInstanceFactory {

        private Application mApplication;

        public AndroidViewModelFactory(@NonNull Application application) {
            mApplication = application;
        }

        @Override
        @NonNull
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // isAssignableFrom is true for AndroidViewModel and every subclass of it, so a class
            // extending AndroidViewModel takes this branch while a plain ViewModel subclass goes
            // to super.create.
            if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
                try {
                    // getConstructor finds only a public constructor with exactly one Application
                    // parameter; a class without one ends in the NoSuchMethodException branch
                    // below.
                    return modelClass.getConstructor(Application.class).newInstance(mApplication);
                } catch (NoSuchMethodException e) {
                    // Each reflection failure is wrapped in an unchecked RuntimeException that
                    // names the class and keeps the cause; InvocationTargetException carries
                    // whatever the constructor itself threw.
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
            } else {
                return super.create(modelClass);
            }
        }
    }
}
