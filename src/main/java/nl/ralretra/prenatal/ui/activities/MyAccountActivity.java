/*
 * Shows the signed-in user's account data from SessionManager: personal fields, a pregnancy block
 * shown only when pregnant, and one inflated row per child. The edit actions open the account
 * screen for a result, the password action opens its own screen, and logout asks for confirmation
 * in a MessageDialog. Result codes are passed upward. A 22 from the account screen is re-set on
 * this activity and triggers a repopulate, and a confirmed logout finishes with 24. onCreate must
 * set dateFormat before populateUserData, because every date on screen goes through formatDate.
 */
package nl.ralretra.prenatal.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.analytics.tracking.NavEvent;
import app.analytics.tracking.TrackingLogger;
import app.binding.MyAccountBinding;
import app.di.AppComponentHolder;
import app.links.SessionManager;
import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.Child;
import nl.ralretra.prenatal.pojo.User;
import nl.ralretra.prenatal.pojo.UserRole;
import nl.ralretra.prenatal.ui.views.MessageDialog;

public class MyAccountActivity extends AppCompatActivity {

    @Inject
    SessionManager userManager;
    @Inject
    TrackingLogger tracker;

    private MyAccountBinding ui;
    private DateFormat dateFormat;

    private void setupClickListeners() {
        ui.editAction.setOnClickListener(this::onAccountClicked);
        ui.kidsEditAction.setOnClickListener(this::onAccountEditClicked);
        ui.passwordAction.setOnClickListener(this::onPasswordClicked);
        ui.logoutAction.setOnClickListener(this::onUnsubscribeClicked);
    }

    private void addChildView(Child child) {
        // The row is inflated with attachToRoot false and added to kidsContainer only after its
        // three labels are filled. A null name shows the empty-field text instead.
        LinearLayout parent = (LinearLayout) getLayoutInflater().inflate(R.layout.view_child, ui.kidsContainer, false);

        final TextView childNameView = parent.findViewById(R.id.child_label_name);
        final String childName = child.name;
        if (childName != null) {
            childNameView.setText(getString(R.string.my_account_kid_name, childName));
        } else {
            childNameView.setText(getString(R.string.my_account_kid_name, getString(R.string.my_account_empty_field)));
        }

        final TextView childGenderView = parent.findViewById(R.id.child_label_gender);
        childGenderView.setText(getString(R.string.my_account_kid_gender, child.sex.toString()));

        final TextView childBirthdateView = parent.findViewById(R.id.child_label_birthdate);
        childBirthdateView.setText(getString(R.string.my_account_kid_birthdate, formatDate(child.birthdate)));

        ui.kidsContainer.addView(parent);
    }

    /**
     * Dates arrive as seconds since the epoch and are converted to milliseconds. For example,
     * 86400 becomes 86,400,000 ms and formats as 02/01/70 in a UTC time zone. A null date shows
     * the empty-field text.
     */
    private String formatDate(Long date) {
        if (date == null) {
            return getString(R.string.my_account_empty_field);
        }
        final Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTimeInMillis(TimeUnit.SECONDS.toMillis(date));
        return dateFormat.format(calendar.getTime());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 55 with result 22 is intercepted. The result is copied onto this activity
        // so its own caller sees it too, and the screen is refilled with the updated user.
        if (requestCode == 55 && resultCode == 22) {
            setResult(22);
            populateUserData();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponentHolder.getComponent().inject(this);
        ui = MyAccountBinding.inflate(getLayoutInflater());
        setContentView(ui.getRoot());

        // Must exist before populateUserData runs below, since formatDate uses it. The dd/MM/yy
        // pattern gives two-digit years.
        dateFormat = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());

        setupToolbar();
        setupClickListeners();
        populateUserData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like back; other items are not handled here.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    private void onUnsubscribeConfirmed(Dialog dialog) {
        // Logout happens before the dialog closes, and result 24 is set before finish so the
        // caller receives it. MainActivity answers 24 for request 55 by selecting the home tab and
        // reloading all pages.
        tracker.track(new NavEvent.MenuEvent.AccountEvent(getString(R.string.general_submit)));
        // Click on Unsubscribe -> Unsubscribe from the app
        userManager.logout();
        dialog.dismiss();
        setResult(24);
        finish();
    }

    private void onUnsubscribeCancelled(Dialog dialog) {
        tracker.track(new NavEvent.MenuEvent.AccountEvent(getString(R.string.general_back)));
        // Click on Cancel -> Dismiss the dialog
        dialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracked on every resume, including returns from the account and password screens.
        tracker.track(new NavEvent.MenuEvent.TrackScreenEvent("mijn_account"));
    }

    private void onAccountClicked(View v) {
        // Click on Account -> Open account data
        openAccount();
    }

    private void onAccountEditClicked(View v) {
        // Click on the kids edit action -> Open account data
        openAccount();
    }

    private void onPasswordClicked(View v) {
        // Click on Password data -> Open change password flow
        openChangePassword();
    }

    private void onUnsubscribeClicked(View v) {
        // Click on LogOut -> Show unsubscribe dialog
        showUnsubscribeDialog();
    }

    /**
     * Runs at creation and again after an edit, so it rebuilds every label from the current user.
     * A null role or phone falls back to the empty-field text, while names and email are used as
     * given.
     */
    private void populateUserData() {
        final User user = userManager.getUser();

        // User details
        ui.labelFirstname.setText(getString(R.string.my_account_firstname, user.firstName));
        ui.labelLastname.setText(getString(R.string.my_account_lastname, user.lastName));
        ui.labelBirthdate.setText(getString(R.string.my_account_birthdate, formatDate(user.birthdate)));
        final UserRole role = user.role;
        if (role == null) {
            ui.labelRole.setText(getString(R.string.my_account_role, getString(R.string.my_account_empty_field)));
        } else {
            ui.labelRole.setText(getString(R.string.my_account_role, role.toString()));
        }
        final String phone = user.phone;
        if (phone == null) {
            ui.labelPhone.setText(getString(R.string.my_account_phone, getString(R.string.my_account_empty_field)));
        } else {
            ui.labelPhone.setText(getString(R.string.my_account_phone, phone));
        }
        ui.labelEmail.setText(getString(R.string.my_account_email, user.email));

        // User expecting
        if (user.isPregnant()) {
            ui.groupExpecting.setVisibility(View.VISIBLE);
            ui.expectingDate.setText(getString(R.string.my_account_expected_date, formatDate(user.dueDate)));
            ui.expectingGender.setText(getString(R.string.my_account_expected_gender, user.expectedChildSex.toString()));
        } else {
            ui.groupExpecting.setVisibility(View.GONE);
        }

        // Kids
        if (user.hasChild()) {
            ui.groupKids.setVisibility(View.VISIBLE);
            // Clean existing views from the container
            ui.kidsContainer.removeAllViews();
            // One row per child, in list order. The clear above keeps a repopulate after an edit
            // from duplicating rows.
            for (Child child : user.children) {
                addChildView(child);
            }
        } else {
            ui.groupKids.setVisibility(View.GONE);
        }
    }

    private void openChangePassword() {
        startActivity(new Intent(this, ChangePasswordActivity.class));
    }

    private void openAccount() {
        // onActivityResult matches request code 55 to refresh the screen after an edit.
        startActivityForResult(new Intent(this, AccountActivity.class), 55);
    }

    private void showUnsubscribeDialog() {
        final MessageDialog.Builder builder = new MessageDialog.Builder();
        builder.setTitle(getString(R.string.account_unsubscribe_dialog_title));
        builder.setBody(getString(R.string.account_unsubscribe_dialog_content));
        // Each button callback receives the dialog so it can dismiss it. Submit logs out; back
        // only closes the dialog.
        builder.setPrimary(getString(R.string.general_submit), this::onUnsubscribeConfirmed);
        builder.setSecondary(getString(R.string.general_back), this::onUnsubscribeCancelled);
        builder.create(this).show();
    }

    /** Set toolbar to be used as Action Bar */
    private void setupToolbar() {
        setSupportActionBar(ui.toolbar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
