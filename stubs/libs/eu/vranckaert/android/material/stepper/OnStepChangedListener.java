// Stands in for the material stepper's OnStepChangedListener: told which step (and its view) is now shown.
package eu.vranckaert.android.material.stepper;

import android.view.View;

public interface OnStepChangedListener {
    View onStepChanged(Step step, View stepView);
}
