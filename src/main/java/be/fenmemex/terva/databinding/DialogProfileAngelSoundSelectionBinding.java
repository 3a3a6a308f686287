/*
 * Gives typed access to the angel sound selection dialog: a RadioGroup and its sound and no-sound
 * radio buttons. Overloads without a component take DataBindingUtil.getDefaultComponent() and
 * forward to the overload that takes one. That overload inflates or binds
 * dialog_profile_angel_sound_selection through DataBindingUtil and casts the result.
 * DialogProfileAngelSoundSelectionBindingImpl passes the three views to the constructor, which
 * only stores them.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import be.fenmemex.terva.R;

/**
 * Base binding for the angel sound selection dialog: a RadioGroup holding the sound and no-sound
 * options.
 */
public abstract class DialogProfileAngelSoundSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton noSound;

  /**
   * This group is the layout's root: DialogProfileAngelSoundSelectionBindingImpl fills it from
   * slot 0, so selection and getRoot() are the same view and the subclass keeps no separate root
   * field.
   */
  @NonNull
  public final RadioGroup selection;

  @NonNull
  public final RadioButton sound;

  /**
   * Views arrive as noSound, selection, sound; DialogProfileAngelSoundSelectionBindingImpl passes
   * slots 2, 0 and 1, so two radio buttons swapped here would still compile but bind the wrong
   * options.
   */
  protected DialogProfileAngelSoundSelectionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      RadioButton noSound, RadioGroup selection, RadioButton sound) {
    super(bindingComponent, root, localFieldCount);
    this.noSound = noSound;
    this.selection = selection;
    this.sound = sound;
  }

  @NonNull
  public static DialogProfileAngelSoundSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProfileAngelSoundSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the RadioGroup is added to root; with false, root only supplies its
    // layout parameters.
    return ((DialogProfileAngelSoundSelectionBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_profile_angel_sound_selection, root, attachToRoot, component));
  }

  @Nullable
  public static DialogProfileAngelSoundSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProfileAngelSoundSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return ((DialogProfileAngelSoundSelectionBinding)DataBindingUtil.<DialogProfileAngelSoundSelectionBinding>inflate(inflater, R.layout.dialog_profile_angel_sound_selection, null, false, component));
  }

  @NonNull
  public static DialogProfileAngelSoundSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProfileAngelSoundSelectionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated dialog_profile_angel_sound_selection layout, since the result is cast to this type.
    return (DialogProfileAngelSoundSelectionBinding)bind(component, view, R.layout.dialog_profile_angel_sound_selection);
  }
}
