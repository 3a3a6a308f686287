// Stands in for the material stepper's OnStepperCompletionListener: told when the last step is done.
package eu.vranckaert.android.material.stepper;

import java.util.List;

public interface OnStepperCompletionListener {
    void onStepsCompleted(List<Step> steps);
}
