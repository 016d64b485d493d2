/*
 * Untitled two-button dialog that reports confirmation to a listener. Cancel just dismisses it, so
 * the listener never hears of a cancel.
 */
package nl.ralretra.prenatal.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import app.binding.ConfirmDialogBinding;

public class ConfirmDialog extends Dialog {
    private ConfirmDialogBinding binding;
    private final OnConfirmListener listener;

    public ConfirmDialog(@NonNull Context context, OnConfirmListener listener) {
        super(context);
        // Must come before setContentView, since window features cannot be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = ConfirmDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        this.listener = listener;

        binding.cancelButton.setOnClickListener(this::onCancelClicked);
        binding.confirmButton.setOnClickListener(this::onConfirmClicked);
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onConfirmClicked(View view) {
        confirm();
    }

    private void confirm() {
        // Always passes true and leaves the dialog open; the listener gets the dialog so it can
        // dismiss it.
        listener.onResult(this, true);
    }

    public interface OnConfirmListener {
        void onResult(Dialog dialog, Boolean result);
    }
}
