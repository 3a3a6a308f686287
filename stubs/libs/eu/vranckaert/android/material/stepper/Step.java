// Stands in for the material stepper's Step: one numbered step (from 0) of a stepper, incomplete until marked.
package eu.vranckaert.android.material.stepper;

public class Step {
    private final int stepNumber;
    private boolean completed;

    public Step(int stepNumber) {
        this.stepNumber = stepNumber;
    }

    public int getStepNumber() {
        return stepNumber;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
