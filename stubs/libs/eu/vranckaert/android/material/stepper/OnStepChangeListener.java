// Stands in for the material stepper's OnStepChangeListener: asked before leaving a step; true (with the step completed) lets the stepper go on.
package eu.vranckaert.android.material.stepper;

public interface OnStepChangeListener {
    boolean onStepChange(Step step);
}
