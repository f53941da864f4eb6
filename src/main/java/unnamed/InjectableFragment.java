/*
 * Base fragment that supplies a dependency-injection component and a wrapped context to
 * subclasses. The component is created lazily under componentLock and injected into the fragment
 * once, on the first call of either onAttach overload. getContext and the layout inflater hand out
 * ComponentContextWrapper instances built from the platform context and this fragment, and the
 * default view model factory is wrapped by HiltViewModelFactory.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class InjectableFragment extends androidx.fragment.app.d implements GeneratedComponentHolder {
   public ComponentContextWrapper componentManager;
   public volatile FragmentComponentManager component;
   public boolean contextInjected = false;
   public final Object componentLock = new Object();
   public boolean injectionDone = false;

   public final void ensureComponentManager() {
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = new ComponentContextWrapper(context, this);
         // contextInjected lets getContext keep returning the wrapper after the platform context
         // becomes null; it is set only when the wrapper is first built.
         this.contextInjected = ContextUtils.isFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked creation: component is volatile, so the unlocked read sees a fully built
      // manager, and only one manager is created when threads race.
      if (this.component == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.component == null) {
               this.component = new FragmentComponentManager(this);
            }
         }
      }

      return this.component.generatedComponent();
   }

   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      } else {
         this.ensureComponentManager();
         return this.componentManager;
      }
   }

   @Override
   public final androidx.lifecycle.z.c getDefaultViewModelProviderFactory() {
      return HiltViewModelFactory.getHiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ComponentContextWrapper wrapper = this.componentManager;
      // Reattaching is allowed only to the activity the existing wrapper resolves to; a different
      // activity fails the state check.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      // injectionDone keeps injection to a single run even if both onAttach overloads are called.
      if (!this.injectionDone) {
         this.injectionDone = true;
         ((FragmentEntryPoint)this.generatedComponent()).inject((Injectable)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
      // Each call wraps a new ComponentContextWrapper around the inflater and this fragment, so
      // inflated views get that wrapper as their context.
      return superInflater.cloneInContext(new ComponentContextWrapper(superInflater, this));
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentManager();
      if (!this.injectionDone) {
         this.injectionDone = true;
         ((FragmentEntryPoint)this.generatedComponent()).inject((Injectable)this);
      }
   }
}
