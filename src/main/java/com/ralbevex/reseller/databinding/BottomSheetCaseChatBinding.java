/*
 * Typed handles for the bottom_sheet_case_chat layout: a header, a RecyclerView, an edit field, a
 * send image view, a cancel text button and two titles. It also carries one bindable variable, a
 * BaseHandler. The subclass implements setHandler to store the handler in mHandler and schedule a
 * rebind; getHandler just reads that field back. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.bottom_sheet_case_chat, and the bind overloads end
 * in ViewDataBinding.bind with that id. Clicks on the cancel and send views reach the handler only
 * if it is non-null when the click happens, so callers set it after inflating.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.base.BaseHandler;

public abstract class BottomSheetCaseChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatImageView btnSendMsg;

  @NonNull
  public final LinearLayout containerSend;

  @NonNull
  public final AppCompatEditText etTypedContent;

  @NonNull
  public final LinearLayout headerBottomSheet;

  @NonNull
  public final RecyclerView recyclerCaseChat;

  @NonNull
  public final AppCompatTextView textSendMsgOrNote;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Protected so the subclass can write it in setHandler. It stays null until a handler is set,
   * and while it is null clicks do nothing.
   */
  @Bindable
  protected BaseHandler mHandler;

  /**
   * headerBottomSheet and containerSend are both LinearLayout, and the text views share a type
   * too, so argument order must match the subclass exactly.
   */
  public BottomSheetCaseChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCancel, AppCompatImageView btnSendMsg, LinearLayout containerSend,
      AppCompatEditText etTypedContent, LinearLayout headerBottomSheet,
      RecyclerView recyclerCaseChat, AppCompatTextView textSendMsgOrNote,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSendMsg = btnSendMsg;
    this.containerSend = containerSend;
    this.etTypedContent = etTypedContent;
    this.headerBottomSheet = headerBottomSheet;
    this.recyclerCaseChat = recyclerCaseChat;
    this.textSendMsgOrNote = textSendMsgOrNote;
    this.textTitle = textTitle;
  }

  /**
   * Implemented by the subclass, which also flags the change and requests a rebind; assigning
   * mHandler directly would skip notifyPropertyChanged.
   */
  public abstract void setHandler(@Nullable BaseHandler handler);

  @Nullable
  public BaseHandler getHandler() {
    // Returns the last handler set, or null if none was set.
    return mHandler;
  }

  @NonNull
  public static BottomSheetCaseChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetCaseChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCaseChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCaseChatBinding>inflateInternal(inflater, R.layout.bottom_sheet_case_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetCaseChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without parent layout
    // parameters.
    return ViewDataBinding.<BottomSheetCaseChatBinding>inflateInternal(inflater, R.layout.bottom_sheet_case_chat, null, false, component);
  }

  public static BottomSheetCaseChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCaseChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.bottom_sheet_case_chat.
    return (BottomSheetCaseChatBinding)bind(component, view, R.layout.bottom_sheet_case_chat);
  }
}
