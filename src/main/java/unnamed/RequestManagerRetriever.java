/*
 * Chooses a GlideRequest for a Context. On the main thread, a FragmentActivity context, found
 * directly or under ContextWrappers, gets a manager tied to that activity's Lifecycle and cached
 * in lifecycleRequestManagers. All other contexts share one lazily built application-scoped
 * manager. Managers come from the supplied factory, or DEFAULT_FACTORY when none is given. Each
 * new activity manager gets a LifecycleRemovalListener on its lifecycle, built with the cache and
 * that lifecycle.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

/**
 * Hands out a {@link GlideRequest} per activity lifecycle, or the application-wide one.
 */
public final class RequestManagerRetriever implements Handler.Callback {

  /**
   * volatile, together with the synchronized double check in get, means the application manager is
   * built once and is seen fully built by every thread.
   */
  public volatile GlideRequest applicationManager;

  public final RequestManagerFactory factory;


  /**
   * Creates the {@link GlideRequest}s handed out by this retriever.
   */
  public interface RequestManagerFactory {
    GlideRequest build(
            com.bumptech.glide.a glide, RequestLifecycle lifecycle,
            RequestManagerTreeNode requestManagerTreeNode, Context context);
  }

  public static final RequestManagerFactory DEFAULT_FACTORY =
          new RequestManagerFactory() {
            @Override
            public GlideRequest build(
                    com.bumptech.glide.a glide,
                    RequestLifecycle lifecycle,
                    RequestManagerTreeNode requestManagerTreeNode,
                    Context context) {
              return new GlideRequest(glide, lifecycle, requestManagerTreeNode, context);
            }
          };

  public final LifecycleManagerCache lifecycleRequestManagers;
  public final ActivityTracker fragmentTracker;


  public RequestManagerRetriever(
          RequestManagerFactory factory) {
    new LookupMap<>();
    // A null factory falls back to DEFAULT_FACTORY, and the lifecycle cache is given the same
    // factory.
    this.factory = factory != null ? factory : DEFAULT_FACTORY;
    lifecycleRequestManagers = new LifecycleManagerCache(this.factory);

    // ForegroundActivityTracker is used only when both build flags are true. Otherwise tracking
    // calls go to a NoOpActivityTracker.
    fragmentTracker =
            (BuildFlags.isTrackingSupported && BuildFlags.isTrackingEnabled)
                    ? new ForegroundActivityTracker()
                    : new NoOpActivityTracker();
  }

  /**
   * Always returns false, so no message is handled here.
   */
  @Override
  @Deprecated
  public boolean handleMessage(Message message) {
    return false;
  }

  /**
   * Unwraps ContextWrapper base contexts recursively until it reaches an Activity, and returns
   * null once it reaches a non-wrapper. For example, a theme wrapper around an activity returns
   * that activity.
   */
  public static Activity findActivity(Context context) {
    if (context instanceof Activity) {
      return (Activity) context;
    } else if (context instanceof ContextWrapper) {
      return findActivity(((ContextWrapper) context).getBaseContext());
    } else {
      return null;
    }
  }

  /**
   * Returns the manager for the given context: the activity-scoped one on the main thread,
   * otherwise the application-scoped one.
   *
   * @param context The context to use.
   * @return A manager for the context, or {@code null} if the context is {@code null}.
   */
  public GlideRequest get(Context context) {
    // A null context is reported through ArgumentErrors.fail. If that call returns, the caller
    // gets null.
    if (context == null) {
      ArgumentErrors.fail("You cannot start a load on a null Context");
      return null;
    } else if (Looper.myLooper() == Looper.getMainLooper()
          && !(context instanceof Application)) {
      if (context instanceof FragmentActivity) {
        return get((FragmentActivity) context);
      } else if (context instanceof ContextWrapper
              // Only unwrap a ContextWrapper if the baseContext has a non-null application context.
              && ((ContextWrapper) context).getBaseContext().getApplicationContext() != null) {
        return get(((ContextWrapper) context).getBaseContext());
      }
    }

    // This is a double-checked lazy build: the unsynchronized read avoids locking once the manager
    // exists, and the second check inside the lock prevents two builds.
    if (applicationManager == null) {
      synchronized (this) {
        if (applicationManager == null) {
          com.bumptech.glide.a appScopedProvider =
                  com.bumptech.glide.a.a(context.getApplicationContext());
          // Built with the application context, an ApplicationRequestLifecycle and
          // TreeNodeStub(2), so this manager does not keep the caller's context.
          applicationManager =
                  factory.build(
                          appScopedProvider,
                          new ApplicationRequestLifecycle(),
                          new TreeNodeStub(2),
                          context.getApplicationContext());
        }
      }
    }

    return applicationManager;
  }

  private GlideRequest get(FragmentActivity activity) {
    // Repeats the thread check because this overload also builds activity-scoped state, which is
    // done only on the main thread.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      return get(activity.getApplicationContext());
    }

    // A destroyed activity is reported through ArgumentErrors.fail. If that call returns, the
    // caller gets null.
    if (activity.isDestroyed()) {
      ArgumentErrors.fail("You cannot start a load for a destroyed activity");
      return null;
    }
    fragmentTracker.track(activity);
    Activity found = findActivity(activity);
    // An activity counts as visible unless it is finishing. When no Activity is found, it also
    // counts as visible.
    boolean isActivityVisible = (found == null || !found.isFinishing());
    com.bumptech.glide.a glide =
            com.bumptech.glide.a.a(activity.getApplicationContext());
    LifecycleManagerCache managers = lifecycleRequestManagers;
    Lifecycle lifecycle = activity.getLifecycle();
    activity.getSupportFragmentManager();
    ThreadChecks.assertMainThread();
    ThreadChecks.assertMainThread();
    // The cache is keyed by the activity's Lifecycle. The first request creates, stores and
    // listens on the manager, and starts it only when the activity is visible. Later requests
    // return the cached manager without calling onStart again.
    GlideRequest requestManager = (GlideRequest) managers.requestManagers.get(lifecycle);
    if (requestManager == null) {
      ActivityRequestLifecycle glideLifecycle = new ActivityRequestLifecycle(lifecycle);
      requestManager =
              managers.factory.build(glide, glideLifecycle, new LifecycleManagerCache.TreeNode(), activity);
      managers.requestManagers.put(lifecycle, requestManager);
      glideLifecycle.addListener(new LifecycleRemovalListener(managers, lifecycle));
      if (isActivityVisible) {
        requestManager.onStart();
      }
    }
    return requestManager;
  }
}
