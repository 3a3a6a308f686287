// Stands in for the material stepper's VerticalStepper: its child views are the steps, shown one at a time above a continue button.
package eu.vranckaert.android.material.stepper.vertical;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import eu.vranckaert.android.material.stepper.OnStepChangeListener;
import eu.vranckaert.android.material.stepper.OnStepChangedListener;
import eu.vranckaert.android.material.stepper.OnStepperCompletionListener;
import eu.vranckaert.android.material.stepper.Step;

import java.util.ArrayList;
import java.util.List;

public class VerticalStepper extends LinearLayout {
    private final List<Step> steps = new ArrayList<>();
    private final List<View> stepViews = new ArrayList<>();
    private int currentStep;
    private OnStepChangeListener onStepChangeListener;
    private OnStepChangedListener onStepChangedListener;
    private OnStepperCompletionListener onStepperCompletionListener;

    public VerticalStepper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            steps.add(new Step(i));
            stepViews.add(getChildAt(i));
        }
        Button continueButton = new Button(getContext());
        continueButton.setText(android.R.string.ok);
        continueButton.setOnClickListener(v -> nextStep());
        addView(continueButton);
        showStep(0);
    }

    public void setOnStepChangeListener(OnStepChangeListener listener) {
        onStepChangeListener = listener;
    }

    public void setOnStepChangedListener(OnStepChangedListener listener) {
        onStepChangedListener = listener;
    }

    public void setOnStepperCompletionListener(OnStepperCompletionListener listener) {
        onStepperCompletionListener = listener;
    }

    // The continue button: leaves the current step if its listener lets it and the step is complete.
    private void nextStep() {
        Step step = steps.get(currentStep);
        if (onStepChangeListener != null && !(onStepChangeListener.onStepChange(step) && step.isCompleted())) {
            return;
        }
        if (currentStep < steps.size() - 1) {
            showStep(currentStep + 1);
            if (onStepChangedListener != null) {
                onStepChangedListener.onStepChanged(steps.get(currentStep), stepViews.get(currentStep));
            }
        } else if (onStepperCompletionListener != null) {
            onStepperCompletionListener.onStepsCompleted(new ArrayList<>(steps));
        }
    }

    private void showStep(int index) {
        currentStep = index;
        for (int i = 0; i < stepViews.size(); i++) {
            stepViews.get(i).setVisibility(i == index ? VISIBLE : GONE);
        }
    }
}
