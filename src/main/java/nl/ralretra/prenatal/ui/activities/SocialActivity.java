/*
 * Shows four social feeds as pages of a ViewPager, each backed by an InAppWebView, with a tab
 * button above for each feed. A tab tap logs the choice, redraws all four tabs so that exactly one
 * looks selected, moves the pager to that feed's page and checks whether the page for that URL is
 * showing an error. The feeds sit on pages 0 to 3 in the order Facebook, Instagram, Pinterest,
 * Twitter.
 */
package nl.ralretra.prenatal.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.Config;
import nl.ralretra.prenatal.ui.views.InAppWebView;

import app.analytics.tracking.NavEvent;
import app.analytics.tracking.TrackingLogger;
import app.binding.SocialBinding;
import app.di.AppComponentHolder;
import app.logging.Logger;
import app.ui.SocialPagerAdapter;

public class SocialActivity extends AppCompatActivity {
    @Inject
    TrackingLogger tracker;
    private SocialBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponentHolder.getComponent().inject(this);

        binding = SocialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarBinding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setupPager();
        setupClickListeners();

        // Marks Facebook as the starting tab to match the pager's first page, but records no
        // MoreSocialEvent and runs no error check.
        updateSocialSelection(true, false, false, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            tracker.track(NavEvent.ObjectEvent.MoreSocialBack.INSTANCE);
            finish();
            return true;
        }
        return false;
    }

    private void onFacebookClick(View view) {
        selectFacebook();
    }

    private void onTwitterClick(View view) {
        selectTwitter();
    }

    private void onPinterestClick(View view) {
        selectPinterest();
    }

    private void onInstagramClick(View view) {
        selectInstagram();
    }

    private void selectFacebook() {
        tracker.track(new NavEvent.MenuEvent.MoreSocialEvent("facebook"));
        // updateSocialSelection takes its flags in the order facebook, twitter, instagram,
        // pinterest, which is not the page order, so each call must be matched by parameter name.
        updateSocialSelection(true, false, false, false);
        binding.webviewPager.setCurrentItem(0);
        checkErrorScreens(Config.getInstance().keys.facebookUrl);
    }

    private void selectInstagram() {
        tracker.track(new NavEvent.MenuEvent.MoreSocialEvent("instagram"));
        // Instagram is the third flag but page 1.
        updateSocialSelection(false, false, true, false);
        binding.webviewPager.setCurrentItem(1);
        checkErrorScreens(Config.getInstance().keys.instagramUrl);
    }

    private void selectPinterest() {
        tracker.track(new NavEvent.MenuEvent.MoreSocialEvent("pinterest"));
        // Pinterest is the fourth flag but page 2.
        updateSocialSelection(false, false, false, true);
        binding.webviewPager.setCurrentItem(2);
        checkErrorScreens(Config.getInstance().keys.pinterestUrl);
    }

    private void selectTwitter() {
        tracker.track(new NavEvent.MenuEvent.MoreSocialEvent("twitter"));
        // Twitter is the second flag but page 3.
        updateSocialSelection(false, true, false, false);
        binding.webviewPager.setCurrentItem(3);
        checkErrorScreens(Config.getInstance().keys.twitterUrl);
    }

    private void updateFacebookTab(boolean active) {
        if (active) {
            // Facebook and Twitter switch between background drawables, while Instagram and
            // Pinterest switch between background colours.
            binding.socialFacebook.setBackground(ContextCompat.getDrawable(this, R.drawable.social_background_facebook_selected));
            binding.socialFacebookIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.facebook_icon_selected));
        } else {
            binding.socialFacebook.setBackground(ContextCompat.getDrawable(this, R.drawable.social_background_facebook));
            binding.socialFacebookIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.facebook_icon));
        }
        // Sets the selected state as well, so selector resources on the tab can follow the active
        // tab.
        binding.socialFacebook.setSelected(active);
    }

    private void updateInstagramTab(boolean active) {
        if (active) {
            // The active tab gets the primary colour and the inactive one turns transparent.
            binding.socialInstagram.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
            binding.socialInstagramIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.instagram_icon_selected));
        } else {
            binding.socialInstagram.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
            binding.socialInstagramIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.instagram_icon));
        }
        binding.socialInstagram.setSelected(active);
    }

    private void updatePinterestTab(boolean active) {
        if (active) {
            binding.socialPinterest.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
            binding.socialPinterestIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pinterest_icon_selected));
        } else {
            binding.socialPinterest.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
            binding.socialPinterestIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pinterest_icon));
        }
        binding.socialPinterest.setSelected(active);
    }

    private void updateTwitterTab(boolean active) {
        if (active) {
            binding.socialTwitter.setBackground(ContextCompat.getDrawable(this, R.drawable.social_background_twitter_selected));
            binding.socialTwitterIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.twitter_icon_selected));
        } else {
            binding.socialTwitter.setBackground(ContextCompat.getDrawable(this, R.drawable.social_background_twitter));
            binding.socialTwitterIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.twitter_icon));
        }
        binding.socialTwitter.setSelected(active);
    }

    private void updateSocialSelection(boolean facebook, boolean twitter, boolean instagram, boolean pinterest) {
        // Every tab is redrawn on each call, so the earlier selection is cleared without being
        // tracked anywhere.
        updateFacebookTab(facebook);
        updateInstagramTab(instagram);
        updatePinterestTab(pinterest);
        updateTwitterTab(twitter);
    }

    private void setupPager() {
        SocialPagerAdapter adapter = new SocialPagerAdapter(this);
        binding.webviewPager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive, so nearby feeds are not reloaded
        // when the user switches tabs.
        binding.webviewPager.setOffscreenPageLimit(1);
    }

    private void checkErrorScreens(String url) {
        // Only pages the pager currently holds as children are checked, so a feed that has not
        // been created yet is never matched.
        for (int i = 0; i < binding.webviewPager.getChildCount(); i++) {
            // The cast relies on every child of the pager being an InAppWebView, as the adapter's
            // pages are expected to be.
            InAppWebView webview = (InAppWebView) binding.webviewPager.getChildAt(i);
            // A page matches only while its currentUrl equals the configured URL exactly; a page
            // that has moved to another URL is skipped.
            if (webview.currentUrl.equals(url) && webview.isErrorShown()) {
                tracker.track(new NavEvent.MenuEvent.TrackScreenEvent("errorscreen"));
            } else if (webview.currentUrl.equals(url)) {
                // A matching page with no error only logs a debug line.
                Logger.debug("Track errorscreen when visible from: %s", url);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs the screen view on every resume, so returning from the background counts again.
        tracker.track(new NavEvent.MenuEvent.TrackScreenEvent("social"));
    }

    private void setupClickListeners() {
        binding.socialFacebook.setOnClickListener(this::onFacebookClick);
        binding.socialTwitter.setOnClickListener(this::onTwitterClick);
        binding.socialPinterest.setOnClickListener(this::onPinterestClick);
        binding.socialInstagram.setOnClickListener(this::onInstagramClick);
    }
}
