/*
 * Data binding for a city selection screen that pushes the view model's item list into the
 * RecyclerView adapter and shows or hides the progress bar. Change notifications set bits in
 * dirtyFlags under the object lock. b() takes and clears those bits atomically, then recomputes
 * only the parts whose bits are set. Bit 1 marks the search state, bit 2 the progress value and
 * bit 4 the view model; bits 16 and 32 record which progress branch was chosen.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ProgressBinding extends SelectCityBinding {
   /**
    * Holds a single view-id entry, added in the static block below.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      sViewsWithIds.put(2131362916, 3);
   }

   public ProgressBinding(BindingComponent component, View root, RecyclerView recyclerView, ProgressBar progressBar) {
      super(component, root, recyclerView, progressBar);
   }

   @Override
   public final void b() {
      long dirtyFlags;
      // The flags are copied and cleared under the lock, so a change arriving during this pass
      // sets fresh bits for the next one.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      SelectCityViewModel viewModel = this.viewModel;
      int progressVisibility = 0;
      Boolean progressValue = null;
      List items = null;
      if ((0xfL & dirtyFlags) != 0L) {
         // 0xd is 1|4|8, so the list is read again when the search state or the view model
         // changed.
         if ((dirtyFlags & 0xdL) != 0L) {
            LiveValue searchState;
            if (viewModel != null) {
               searchState = viewModel.searchState;
            } else {
               searchState = null;
            }

            this.o(0, searchState);
            if (searchState != null) {
               items = (List)searchState.getValue();
            } else {
               items = null;
            }
         } else {
            items = null;
         }

         // 0xe is 2|4|8, so progress is recomputed when the progress value or the view model
         // changed. For example, flags of 4 alone re-read both the list and the progress.
         long progressFlags = dirtyFlags & 0xeL;
         if (progressFlags != 0L) {
            MutableLiveData progress;
            if (viewModel != null) {
               progress = viewModel.progress;
            } else {
               progress = null;
            }

            this.o(1, progress);
            if (progress != null) {
               progressValue = (Boolean)progress.getValue();
            }

            boolean showProgress;
            // A missing LiveData or a null value counts as hidden.
            if (progressValue == null) {
               showProgress = false;
            } else {
               showProgress = progressValue;
            }

            if (progressFlags != 0L) {
               dirtyFlags |= showProgress ? 32L : 16L;
            }

            if (!showProgress) {
               // 8 is View.GONE; otherwise the value stays 0, which is View.VISIBLE.
               progressVisibility = 8;
            }
         }
      }

      if ((dirtyFlags & 0xdL) != 0L) {
         RecyclerView recyclerView = this.recyclerView;
         // A null list leaves the adapter untouched. The adapter must be an ItemListAdapter, and a
         // null adapter throws at getClass().
         if (items != null) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            adapter.getClass();
            ((ItemListAdapter)adapter).setItems(items);
         }
      }

      if ((dirtyFlags & 0xeL) != 0L) {
         this.progressBar.setVisibility(progressVisibility);
      }
   }

   @Override
   public final boolean d() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean g(int localFieldId, int fieldId, Object object) {
      // Local field 0 is the search state and is routed through setBindingFlag. Local field 1 is
      // the progress value and sets bit 2 only for fieldId 0. Anything else returns false.
      if (localFieldId != 0) {
         if (localFieldId == 1) {
            androidx.lifecycle.n observable = (androidx.lifecycle.n)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2L;
                  return true;
               }
            }
         }

         return false;
      }

      androidx.lifecycle.n observable = (androidx.lifecycle.n)object;
      return this.setBindingFlag(fieldId);
   }

   @Override
   public final void setViewModel(SelectCityViewModel viewModel) {
      // Bit 4 falls in both masks, so a new view model makes the list and the progress bar bind
      // again.
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      this.a(2);
      this.m();
   }

   /**
    * Sets bit 1 and reports a change only for fieldId 0; any other field id returns false.
    */
   public final boolean setBindingFlag(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }
}
