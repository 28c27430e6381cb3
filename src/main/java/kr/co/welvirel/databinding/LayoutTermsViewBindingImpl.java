/*
 * Concrete binding for layout_terms_view: it walks the inflated tree once to collect the views,
 * passes them to the abstract parent, and tracks pending work in one dirty-flag word. The public
 * constructor calls mapBindings to fill a seven-slot array, with slot 0 for the root LinearLayout
 * and slots 1 to 6 taken from the id table. The private constructor casts each slot to its field.
 * Construction ends with invalidateAll, which marks the binding dirty and requests a rebind;
 * executeBindings later clears the flags under the same lock that hasPendingBindings reads.
 */
package kr.co.welvirel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.welvirel.R;

public class LayoutTermsViewBindingImpl extends LayoutTermsViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the bindings array; numbering starts at 1 because slot 0
    // holds the root.
    sViewsWithIds.put(R.id.layout_notice_header, 1);
    sViewsWithIds.put(R.id.tv_notice_title, 2);
    sViewsWithIds.put(R.id.tv_reg_date, 3);
    sViewsWithIds.put(R.id.iv_arrow, 4);
    sViewsWithIds.put(R.id.layout_detail, 5);
    sViewsWithIds.put(R.id.tv_detail_content, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public LayoutTermsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count: the root plus the six ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutTermsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields; slots are reordered to match the parent's
    // parameter order, so slot 4 (iv_arrow) comes first and slot 1 (layout_notice_header) third.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 replaces any earlier bits, so hasPendingBindings reports true until executeBindings
        // resets the word to 0.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the one variable id this binding accepts; any other id returns false so the caller
    // learns the variable was not taken, and a value of the wrong type throws ClassCastException.
    if (3 == variableId) {
      setView((kr.co.welvirel.view.TermsItemView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable kr.co.welvirel.view.TermsItemView View) {
    this.mView = View;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and resetting under one lock keeps an invalidateAll on another thread from being
      // lost between the two steps.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
