/*
 * Exposes the views of the checklist-questions screen as typed fields: a title, a list, a progress
 * widget, and back and next buttons in a bottom row. The inflate overloads build
 * R.layout.fragment_check_list_questions, and the bind overloads wrap an existing tree of that
 * layout. Both paths go through ViewDataBinding, which returns the concrete subclass. The class
 * declares no variables, so callers only read the view fields.
 */
package com.ralbevex.reseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbevex.reseller.R;
import com.ralbevex.reseller.ui.widget.progress.ProgressWidget;

public abstract class FragmentCheckListQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final ProgressWidget progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textChecklistTitle;

  /**
   * Stores each view once into final, non-null fields; the subclass must pass the views in this
   * parameter order.
   */
  public FragmentCheckListQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBack, AppCompatButton btnNext,
      LinearLayout linearBottom, ProgressWidget progressView, RecyclerView recyclerView,
      AppCompatTextView textChecklistTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.linearBottom = linearBottom;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.textChecklistTitle = textChecklistTitle;
  }

  /**
   * Calls the overload that takes a component, with null. That inflates with no parent and no
   * attachment, so the caller must add the returned root to a container.
   */
  @NonNull
  public static FragmentCheckListQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentCheckListQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Every inflate overload ends here or in the two-argument form. inflateInternal inflates this
   * layout and returns the concrete binding.
   */
  @NonNull
  @Deprecated
  public static FragmentCheckListQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckListQuestionsBinding>inflateInternal(inflater, R.layout.fragment_check_list_questions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCheckListQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckListQuestionsBinding>inflateInternal(inflater, R.layout.fragment_check_list_questions, null, false, component);
  }

  /**
   * Delegates with a null component to the two-argument bind.
   */
  public static FragmentCheckListQuestionsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_check_list_questions.
    return bind(view, null);
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type.
   */
  @Deprecated
  public static FragmentCheckListQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCheckListQuestionsBinding)bind(component, view, R.layout.fragment_check_list_questions);
  }
}
