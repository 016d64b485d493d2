package nl.ralretra.prenatal.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import nl.ralretra.prenatal.pojo.Child;

import app.binding.ChildDialogBinding;

/**
 * Dialog for editing a child through the child selector.
 */
public class ChildDialog extends Dialog {
    private ChildDialogBinding binding;
    private final OnChildSelectedListener listener;

    public ChildDialog(@NonNull Context context, Child child, OnChildSelectedListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = ChildDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        this.listener = listener;

        // The row's delete button is hidden here; setChild then fills the row with the given child.
        binding.childSelector.hideAddButton();
        binding.cancelButton.setOnClickListener(this::onCancelClicked);
        binding.confirmButton.setOnClickListener(this::onConfirmClicked);
        binding.childSelector.setChild(child);
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onConfirmClicked(View view) {
        submit();
    }

    /**
     * Calls the listener only when validate() finds no error. The dialog does not dismiss itself, so
     * the listener must do it.
     */
    private void submit() {
        if (!binding.childSelector.validate()) {
            listener.onChildSelected(this, binding.childSelector.getChild());
        }
    }

    public interface OnChildSelectedListener {
        void onChildSelected(Dialog dialog, Child selectedChild);
    }
}
