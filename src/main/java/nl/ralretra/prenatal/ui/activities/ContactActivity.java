/*
 * Contact screen offering four ways to reach support: dialling a number, writing an e-mail,
 * opening the social media screen, or opening the store locator. Each button handler first logs a
 * contact event labelled with that option's string resource, then starts the matching intent or
 * activity. The phone number and e-mail address come from the shared Config instance.
 */
package nl.ralretra.prenatal.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import javax.inject.Inject;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.tracking.NavEvent;
import app.analytics.tracking.TrackingLogger;
import app.binding.ContactBinding;
import app.di.AppComponentHolder;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.Config;

public class ContactActivity extends AppCompatActivity {

    /**
     * Injected in onCreate after the layout is set; every button handler and onResume use it.
     */
    @Inject TrackingLogger tracker;

    private void callSupport() {
        tracker.track(new NavEvent.MenuEvent.MoreContactsEvent(getString(R.string.contact_call)));
        // ACTION_DIAL opens the dialer with the number filled in, and the user still places the
        // call, so no call permission is involved.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", Config.getInstance().keys.contactNumber, null));
        startActivity(intent);
    }

    private void onCallClick(View v) {
        callSupport();
    }

    private void onMailClick(View v) {
        mailSupport();
    }

    private void onSocialClick(View v) {
        openSocialMedia();
    }

    private void onShopClick(View v) {
        openStoreLocator();
    }

    private void mailSupport() {
        tracker.track(new NavEvent.MenuEvent.MoreContactsEvent(getString(R.string.contact_mail)));
        // ACTION_SENDTO with a mailto URI limits the targets to mail apps, and the chooser lets
        // the user pick one. The chooser title is the same string used for tracking.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", Config.getInstance().keys.contactEmail, null));
        startActivity(Intent.createChooser(intent, getString(R.string.contact_mail)));
    }

    private void openStoreLocator() {
        tracker.track(new NavEvent.MenuEvent.MoreContactsEvent(getString(R.string.contact_search_shop)));
        Intent intent = new Intent(this, StoreLocatorActivity.class);
        startActivity(intent);
    }

    private void openSocialMedia() {
        tracker.track(new NavEvent.MenuEvent.MoreContactsEvent(getString(R.string.contact_social_media)));
        Intent intent = new Intent(this, SocialActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding stays local because only onCreate touches the views; the click handlers need
        // none of them.
        ContactBinding binding = ContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppComponentHolder.getComponent().inject(this);
        setSupportActionBar(binding.toolbar.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);

        binding.callButton.setOnClickListener(this::onCallClick);
        binding.mailButton.setOnClickListener(this::onMailClick);
        binding.socialMediaButton.setOnClickListener(this::onSocialClick);
        binding.searchShopButton.setOnClickListener(this::onShopClick);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow logs its own back event before going back; other items fall through to
            // the superclass.
            tracker.track(NavEvent.ObjectEvent.MoreContactBack.INSTANCE);
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        tracker.track(new NavEvent.MenuEvent.TrackScreenEvent("contact"));
    }
}
