/*
 * Holds typed references to the views of the activity_chatting_detail_org layout and a handlers
 * reference of type ChatDetailActivity. It offers static factories that build the object from that
 * layout: inflate creates the view tree, and bind wraps a tree that already exists. Each overload
 * without a component argument forwards to its sibling, passing DataBindingUtil's default
 * component. The subclass finds the views and passes them into the protected constructor, which
 * only stores them. setHandlers is left to that subclass, and getHandlers reads back the mHandlers
 * field it writes.
 */
package kr.co.welvirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.welvirel.R;
import kr.co.welvirel.activity.ChatDetailActivity;

/**
 * Abstract so that only the subclass supplies setHandlers; callers get instances through the
 * static inflate and bind methods rather than a public constructor.
 */
public abstract class ActivityChattingDetailOrgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnOption;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBackgroundImage;

  @NonNull
  public final ImageView ivBtnMustela;

  @NonNull
  public final ImageView ivBtnPandagirl;

  @NonNull
  public final ImageView ivBtnSeal;

  @NonNull
  public final ImageView ivEmoticonClose;

  @NonNull
  public final ImageView ivEmoticonViewer;

  @NonNull
  public final ImageView ivOptionAdd;

  @NonNull
  public final ImageView ivStt;

  @NonNull
  public final RelativeLayout layoutButtonCamera;

  @NonNull
  public final RelativeLayout layoutButtonContact;

  @NonNull
  public final RelativeLayout layoutButtonEmoticon;

  @NonNull
  public final RelativeLayout layoutButtonFile;

  @NonNull
  public final RelativeLayout layoutButtonMov;

  @NonNull
  public final RelativeLayout layoutButtonPicture;

  @NonNull
  public final RelativeLayout layoutButtonSendMsg;

  @NonNull
  public final RelativeLayout layoutChatRoot;

  @NonNull
  public final LinearLayout layoutEmoticonContainer;

  @NonNull
  public final RelativeLayout layoutEmoticonViewer;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvMessageSend;

  /**
   * Null until setHandlers runs; the subclass writes this field and getHandlers only reads it.
   */
  @Bindable
  protected ChatDetailActivity mHandlers;

  /**
   * Only stores the views; _localFieldCount goes to the superclass, and the subclass passes 0.
   * Arguments are matched by position, so swapping two views of the same type, such as btnBack and
   * btnOption, would still compile but point each field at the wrong view.
   */
  protected ActivityChattingDetailOrgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView btnOption, EditText etInput,
      ImageView ivBackgroundImage, ImageView ivBtnMustela, ImageView ivBtnPandagirl,
      ImageView ivBtnSeal, ImageView ivEmoticonClose, ImageView ivEmoticonViewer,
      ImageView ivOptionAdd, ImageView ivStt, RelativeLayout layoutButtonCamera,
      RelativeLayout layoutButtonContact, RelativeLayout layoutButtonEmoticon,
      RelativeLayout layoutButtonFile, RelativeLayout layoutButtonMov,
      RelativeLayout layoutButtonPicture, RelativeLayout layoutButtonSendMsg,
      RelativeLayout layoutChatRoot, LinearLayout layoutEmoticonContainer,
      RelativeLayout layoutEmoticonViewer, LinearLayout layoutOption, ListView listView,
      RecyclerView recyclerView, TextView tvActivityTitle, TextView tvMessageSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnOption = btnOption;
    this.etInput = etInput;
    this.ivBackgroundImage = ivBackgroundImage;
    this.ivBtnMustela = ivBtnMustela;
    this.ivBtnPandagirl = ivBtnPandagirl;
    this.ivBtnSeal = ivBtnSeal;
    this.ivEmoticonClose = ivEmoticonClose;
    this.ivEmoticonViewer = ivEmoticonViewer;
    this.ivOptionAdd = ivOptionAdd;
    this.ivStt = ivStt;
    this.layoutButtonCamera = layoutButtonCamera;
    this.layoutButtonContact = layoutButtonContact;
    this.layoutButtonEmoticon = layoutButtonEmoticon;
    this.layoutButtonFile = layoutButtonFile;
    this.layoutButtonMov = layoutButtonMov;
    this.layoutButtonPicture = layoutButtonPicture;
    this.layoutButtonSendMsg = layoutButtonSendMsg;
    this.layoutChatRoot = layoutChatRoot;
    this.layoutEmoticonContainer = layoutEmoticonContainer;
    this.layoutEmoticonViewer = layoutEmoticonViewer;
    this.layoutOption = layoutOption;
    this.listView = listView;
    this.recyclerView = recyclerView;
    this.tvActivityTitle = tvActivityTitle;
    this.tvMessageSend = tvMessageSend;
  }

  /**
   * The subclass implements this by storing the value in mHandlers.
   */
  public abstract void setHandlers(@Nullable ChatDetailActivity Handlers);

  @Nullable
  public ChatDetailActivity getHandlers() {
    return mHandlers;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters for the new root view.
   */
  @NonNull
  public static ActivityChattingDetailOrgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChattingDetailOrgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChattingDetailOrgBinding>inflateInternal(inflater, R.layout.activity_chatting_detail_org, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the result is detached and its root takes no
   * layout parameters from a parent.
   */
  @NonNull
  public static ActivityChattingDetailOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChattingDetailOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChattingDetailOrgBinding>inflateInternal(inflater, R.layout.activity_chatting_detail_org, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_chatting_detail_org instead of inflating a new
   * one.
   */
  public static ActivityChattingDetailOrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChattingDetailOrgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library resolves this layout id to a binding of this type.
    return (ActivityChattingDetailOrgBinding)bind(component, view, R.layout.activity_chatting_detail_org);
  }
}
