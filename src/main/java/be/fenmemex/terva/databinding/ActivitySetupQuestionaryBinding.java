/*
 * Gives typed access to the yes and no buttons of the activity_setup_questionary layout, plus the
 * ways to create or attach that binding. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one. That overload
 * inflates or binds through DataBindingUtil and casts the result to this type. The concrete
 * subclass hands both buttons to the constructor, which only stores them.
 */
package be.fenmemex.terva.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import be.fenmemex.terva.R;

/**
 * Base binding for activity_setup_questionary: the yes and no buttons.
 */
public abstract class ActivitySetupQuestionaryBinding extends ViewDataBinding {
  @NonNull
  public final Button no;

  @NonNull
  public final Button yes;

  /**
   * Buttons arrive in name order, no then yes, while the layout gives yes slot 1 and no slot 2;
   * ActivitySetupQuestionaryBindingImpl passes slot 2 first, so a new button must be matched by
   * name, not by position.
   */
  protected ActivitySetupQuestionaryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      Button no, Button yes) {
    super(bindingComponent, root, localFieldCount);
    this.no = no;
    this.yes = yes;
  }

  @NonNull
  public static ActivitySetupQuestionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetupQuestionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the new root view.
    return ((ActivitySetupQuestionaryBinding)DataBindingUtil.inflate(inflater, R.layout.activity_setup_questionary, root, attachToRoot, component));
  }

  @Nullable
  public static ActivitySetupQuestionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetupQuestionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return ((ActivitySetupQuestionaryBinding)DataBindingUtil.<ActivitySetupQuestionaryBinding>inflate(inflater, R.layout.activity_setup_questionary, null, false, component));
  }

  @NonNull
  public static ActivitySetupQuestionaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetupQuestionaryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated activity_setup_questionary layout, since the result is cast to this type.
    return (ActivitySetupQuestionaryBinding)bind(component, view, R.layout.activity_setup_questionary);
  }
}
