/*
 * Concrete binding for layout_chat_list_item: it finds the layout's views by id, passes them to
 * the abstract parent and tracks pending work in a single word of dirty flags. The constructor
 * calls mapBindings to fill a 24-slot array from the root view, then calls invalidateAll, which
 * sets a flag and requests a rebind. When executeBindings runs, it reads and clears those flags
 * under the object's lock. hasPendingBindings reports whether any flag is still set. setVariable
 * is the generic entry point and routes one variable id to setThreadList.
 */
package kr.co.welvirel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.welvirel.R;

public class LayoutChatListItemBindingImpl extends LayoutChatListItemBinding {

  /**
   * The layout has no included layouts, so mapBindings gets null here.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is never listed because it holds
    // the root. Slots do not follow name order: iv_user_image_three_1 is at 15, after three_2 at
    // 13 and three_3 at 14.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.layout_ad_item_root, 1);
    sViewsWithIds.put(R.id.layout_one_profile, 2);
    sViewsWithIds.put(R.id.iv_user_image, 3);
    sViewsWithIds.put(R.id.layout_four_profile, 4);
    sViewsWithIds.put(R.id.iv_user_image_four_1, 5);
    sViewsWithIds.put(R.id.iv_user_image_four_2, 6);
    sViewsWithIds.put(R.id.iv_user_image_four_3, 7);
    sViewsWithIds.put(R.id.iv_user_image_four_4, 8);
    sViewsWithIds.put(R.id.layout_two_profile, 9);
    sViewsWithIds.put(R.id.iv_user_image_two_1, 10);
    sViewsWithIds.put(R.id.iv_user_image_two_2, 11);
    sViewsWithIds.put(R.id.layout_three_profile, 12);
    sViewsWithIds.put(R.id.iv_user_image_three_2, 13);
    sViewsWithIds.put(R.id.iv_user_image_three_3, 14);
    sViewsWithIds.put(R.id.iv_user_image_three_1, 15);
    sViewsWithIds.put(R.id.layout_crown, 16);
    sViewsWithIds.put(R.id.tv_group_title, 17);
    sViewsWithIds.put(R.id.iv_security, 18);
    sViewsWithIds.put(R.id.tv_user_name, 19);
    sViewsWithIds.put(R.id.tv_member_count, 20);
    sViewsWithIds.put(R.id.tv_last_date, 21);
    sViewsWithIds.put(R.id.tv_status, 22);
    sViewsWithIds.put(R.id.tv_unread_count, 23);
  }

  public LayoutChatListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 24 slots are the 23 ids above plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private LayoutChatListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the parent expects and passed in its parameter position. For
    // example, ivUserImageThree1 receives bindings[15], which matches the id table. The local
    // field count is 0 because no observable fields are watched.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[18]
        , (kr.co.welvirel.view.image.CornerRoundImageView) bindings[3]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[19]
        );
    // Clears the tag on the root view; setRootTag then links this binding to root.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    // Sets the initial dirty flag and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with the single bit 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the initial all-ones value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 6 routes to setThreadList. The cast throws ClassCastException for an object that is not a
    // ThreadData, while null passes through. Any other id returns false and changes nothing.
    if (6 == variableId) {
      setThreadList((kr.co.welvirel.message.model.ThreadData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setThreadList(@Nullable kr.co.welvirel.message.model.ThreadData ThreadList) {
    // Only stores the reference; no dirty flag is set and no rebind is requested here.
    this.mThreadList = ThreadList;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local field is observed, so every change report returns false and schedules nothing.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed in one locked step, so hasPendingBindings returns false
    // afterwards until invalidateAll runs again.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
