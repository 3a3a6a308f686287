/*
 * Dialog with an optional header, message, custom content and up to two buttons, configured
 * through chained setters. The setters only store values; updateViews turns them into the inflated
 * layout when onCreate runs, so values set after the dialog has been created do not appear. Every
 * button click runs its listener and then cancels the dialog unless auto-cancel is turned off.
 */
package be.fenmemex.mvp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import be.fenmemex.mvp.R;
import be.fenmemex.mvp.databinding.DialogBinding;

/**
 * Dialog with an optional header, message, custom content and buttons.
 */
public class ZembroDialog extends Dialog {

    private final DialogBinding binding;

    private View.OnClickListener onPositiveClickListener;
    private View.OnClickListener onNegativeClickListener;

    private String title;
    private String message;
    private String positiveButton;
    private String negativeButton;
    private View customContentView;

    /**
     * When true, which is the default, any button click cancels the dialog after its listener has
     * run.
     */
    private boolean autoCancel = true;
    private String supportPhoneNumber;

    public ZembroDialog(Context context) {
        super(context);
        // The layout is inflated with no parent; onCreate later installs its root as the dialog's
        // content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog, null, false);
    }

    public ZembroDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog, null, false);
    }

    protected ZembroDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog, null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window title is turned off before setContentView, so only the layout's own header is
        // shown.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        updateViews();
        setContentView(binding.getRoot());
    }

    public final ZembroDialog setSupportPhoneNumber(String phoneNumber) {
        this.supportPhoneNumber = phoneNumber;
        return this;
    }

    public final ZembroDialog setHeader(String title) {
        this.title = title;
        return this;
    }

    public final ZembroDialog setHeader(@StringRes int title) {
        this.title = getContext().getString(title);
        return this;
    }

    public final ZembroDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public final ZembroDialog setMessage(@StringRes int message) {
        this.message = getContext().getString(message);
        return this;
    }

    /**
     * Inflates the layout straight into the content container and returns its binding cast to the
     * caller's type, so the caller can fill it in before the dialog is shown.
     */
    public <T extends ViewDataBinding> T setContent(@LayoutRes int layout) {
        ViewDataBinding extraBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layout, binding.content, true);
        customContentView = extraBinding.getRoot();
        return (T) extraBinding;
    }

    public final ZembroDialog setContent(View customContentView) {
        this.customContentView = customContentView;
        return this;
    }

    public final ZembroDialog setPositiveButton(String text, View.OnClickListener onPositiveClickListener) {
        this.positiveButton = text;
        this.onPositiveClickListener = onPositiveClickListener;
        return this;
    }

    public final ZembroDialog setPositiveButton(@StringRes int text, View.OnClickListener onPositiveClickListener) {
        return setPositiveButton(getContext().getString(text), onPositiveClickListener);
    }

    public final ZembroDialog setNegativeButton(String text, View.OnClickListener onNegativeClickListener) {
        this.negativeButton = text;
        this.onNegativeClickListener = onNegativeClickListener;
        return this;
    }

    public final ZembroDialog setNegativeButton(@StringRes int text, View.OnClickListener onNegativeClickListener) {
        return setNegativeButton(getContext().getString(text), onNegativeClickListener);
    }

    public final ZembroDialog setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    private void updateViews() {
        binding.header.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        // The message area is shown only when there is no custom content and the message is not
        // empty; custom content takes its place.
        binding.infoScroll.setVisibility(customContentView == null && !TextUtils.isEmpty(message) ? View.VISIBLE : View.GONE);

        binding.header.setText(title);
        binding.info.setText(message);

        // Linkifying the support phone number
        if(!TextUtils.isEmpty(message) && !TextUtils.isEmpty(supportPhoneNumber)){
            // Spaces and parentheses are removed before matching, so a number given as "(02) 123
            // 45" is looked for as "0212345". If it is found, Linkify turns every phone number in
            // the message into a link, not only this one.
            String supportPhoneNumberFormatted = supportPhoneNumber.replaceAll(" ", "").replace("(", "").replace(")", "");
            if(message.contains(supportPhoneNumberFormatted)){
                Linkify.addLinks( binding.info, Linkify.PHONE_NUMBERS );
            }
        }

        binding.content.setVisibility(customContentView != null ? View.VISIBLE : View.GONE);
        if (customContentView != null) {
            // removeAllViews keeps the content from being added twice, because setContent with a
            // layout has already inflated it into this container.
            binding.content.removeAllViews();
            binding.content.addView(customContentView);

        }

        if (!TextUtils.isEmpty(positiveButton)) {
            binding.okButton.setText(positiveButton);
            // The positive text and listener go onto both the single and the stacked OK button;
            // which one is seen is decided at the end of this method.
            binding.okButton.setOnClickListener(v -> {
                if (onPositiveClickListener != null) {
                    onPositiveClickListener.onClick(v);
                }

                if (autoCancel) {
                    cancel();
                }
            });

            binding.okButtonStacked.setText(positiveButton);
            binding.okButtonStacked.setOnClickListener(v -> {
                if (onPositiveClickListener != null) {
                    onPositiveClickListener.onClick(v);
                }

                if (autoCancel) {
                    cancel();
                }
            });
        }

        if (!TextUtils.isEmpty(negativeButton)) {
            // With no positive text the single button is used for the negative action, so a dialog
            // with only a negative button still shows one button; otherwise it goes to the stacked
            // cancel button.
            Button btn = TextUtils.isEmpty(positiveButton) ? binding.okButton : binding.cancelButtonStacked;
            btn.setText(negativeButton);
            btn.setOnClickListener(v -> {
                if (onNegativeClickListener != null) {
                    onNegativeClickListener.onClick(v);
                }

                if (autoCancel) {
                    cancel();
                }
            });
        }

        // With both button texts set, the stacked pair is shown and the single button is hidden;
        // otherwise only the single button shows, carrying whichever action was set.
        final boolean stackedButtons = negativeButton != null && positiveButton != null;

        binding.stackedButtons.setVisibility(stackedButtons ? View.VISIBLE : View.GONE);
        binding.okButton.setVisibility(stackedButtons ? View.GONE : View.VISIBLE);
    }

}
