/*
 * Untitled popup with up to three HTML text blocks and two optional buttons, built through the
 * nested Builder. create() constructs the dialog and applies the collected values once through
 * configure(); empty or missing texts and labels hide their views. Button taps only forward the
 * dialog to the caller's listener, which decides whether to dismiss it.
 */
package nl.ralretra.prenatal.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.binding.PopupDialogBinding;

public class MessageDialog extends Dialog {
    private PopupDialogBinding binding;

    public MessageDialog(Context context) {
        super(context);
        initLayout();
    }

    private void initLayout() {
        // Requested before setContentView, since window features cannot be added after content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = PopupDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    private void onPrimaryClicked(ButtonListener listener, View view) {
        listener.onClick(this);
    }

    private void onSecondaryClicked(ButtonListener listener, View view) {
        listener.onClick(this);
    }

    private void bindText(String text, TextView view) {
        // Null or empty text hides the view; any other text is parsed as HTML, so tags like <b>
        // render as styling.
        if (text == null || text.length() == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(Html.fromHtml(text));
        }
    }

    private MessageDialog configure(String title, String body, String footer, String primary, String negative, ButtonListener primaryListener, ButtonListener secondaryListener) {
        bindText(title, binding.popupTitle);
        bindText(body, binding.popupSubtitle);
        bindText(footer, binding.popupDescription);

        // Button labels are set as plain text, not HTML.
        if (primary == null || primary.length() == 0) {
            binding.popupPositive.setVisibility(View.GONE);
        } else {
            binding.popupPositive.setText(primary);
        }
        // The listener is attached even when the button is hidden; a GONE button cannot be tapped,
        // so the listener is not reached then.
        binding.popupPositive.setOnClickListener(v -> onPrimaryClicked(primaryListener, v));

        if (negative == null || negative.length() == 0) {
            binding.popupNegative.setVisibility(View.GONE);
        } else {
            binding.popupNegative.setText(negative);
        }
        binding.popupNegative.setOnClickListener(v -> onSecondaryClicked(secondaryListener, v));

        // Returns itself so create() can build and configure the dialog in one expression.
        return this;
    }

    public interface ButtonListener {
        void onClick(Dialog dialog);
    }

    /**
     * Collects texts, labels and listeners. All are optional, and any that are not set stay null,
     * which hides their views.
     */
    public static class Builder {
        private String title;
        private String body;
        private String footer;
        private String primaryLabel;
        private String secondaryLabel;
        private ButtonListener primaryListener;
        private ButtonListener secondaryListener;

        /**
         * Each call builds a new dialog from the current values, so one builder can create several
         * dialogs.
         */
        public MessageDialog create(Context context) {
            return new MessageDialog(context).configure(title, body, footer, primaryLabel, secondaryLabel, primaryListener, secondaryListener);
        }

        public Builder setFooter(String footer) {
            this.footer = footer;
            return this;
        }

        public Builder setSecondary(String secondaryLabel, ButtonListener secondaryListener) {
            this.secondaryListener = secondaryListener;
            this.secondaryLabel = secondaryLabel;
            return this;
        }

        public Builder setPrimary(String primaryLabel, ButtonListener primaryListener) {
            this.primaryListener = primaryListener;
            this.primaryLabel = primaryLabel;
            return this;
        }

        public Builder setBody(String body) {
            this.body = body;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
