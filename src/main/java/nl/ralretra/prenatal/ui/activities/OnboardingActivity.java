/*
 * Runs a five-page onboarding carousel with a matching row of dot indicators, where only the last
 * page enables the skip button. Register and skip both record the button label with the 1-based
 * page number and mark onboarding as completed through FeatureFlags. Register opens LoginActivity
 * and keeps this screen on the back stack, while skip opens MainActivity and finishes.
 */
package nl.ralretra.prenatal.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.analytics.tracking.NavEvent;
import app.analytics.tracking.TrackingLogger;
import app.binding.OnboardingBinding;
import app.di.AppComponentHolder;
import app.res.FeatureFlags;
import app.ui.OnboardingPagerAdapter;
import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.OnboardingPage;

public class OnboardingActivity extends AppCompatActivity {

    @Inject
    TrackingLogger tracker;

    private OnboardingBinding ui;
    private List<View> dots;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponentHolder.getComponent().inject(this);
        ui = OnboardingBinding.inflate(getLayoutInflater());
        setContentView(ui.getRoot());
        setupViews();
    }

    private void setupViews() {
        // Dot index equals page index. The list holds five dots for the five pages built in
        // createPagerAdapter, so the page count must not exceed the dot count or dots.get fails in
        // onPageSelected.
        dots = new ArrayList<>(5);
        dots.add(ui.dot1);
        dots.add(ui.dot2);
        dots.add(ui.dot3);
        dots.add(ui.dot4);
        dots.add(ui.dot5);

        dots.get(0).setSelected(true);
        ui.carousel.setAdapter(createPagerAdapter());
        ui.carousel.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only enable the skip button on the last page
                updateSkipButton(position == ui.carousel.getAdapter().getCount() - 1);
                // All dots are cleared before the current one is set, so exactly one stays
                // selected.
                for (View view : dots) {
                    view.setSelected(false);
                }
                dots.get(position).setSelected(true);
            }
        });

        ui.registerButton.setOnClickListener(this::onRegisterClicked);
        ui.skipButton.setOnClickListener(this::onSkipClicked);

        // Skip starts out disabled, because the page listener above does not fire for the first
        // page; this runs after setOnClickListener, which would make the button clickable again.
        updateSkipButton(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        tracker.track(new NavEvent.MenuEvent.TrackScreenEvent("onboarding"));
    }

    /**
     * Tracks the click together with the current page and opens the login screen.
     *
     * @param v view
     */
    private void onRegisterClicked(View v) {
        registerAndOpenLogin();
    }

    /**
     * Tracks the click together with the current page and opens the MainActivity.
     *
     * @param v view
     */
    private void onSkipClicked(View v) {
        skipToMain();
    }

    private void registerAndOpenLogin() {
        // getCurrentItem is 0-based, so adding 1 reports pages as 1 to 5.
        tracker.track(new NavEvent.MenuEvent.OnboardingEvent(getResources().getString(R.string.onboarding_register),
                ui.carousel.getCurrentItem() + 1));

        FeatureFlags.setOnboardingCompleted(Boolean.TRUE);
        Intent intent = new Intent(this, LoginActivity.class);
        // The boolean extra tells LoginActivity that the launch came from onboarding. Unlike
        // skipToMain, this activity is not finished, so back returns to the carousel.
        intent.putExtra("called from onboarding", true);
        startActivity(intent);
    }

    private void skipToMain() {
        tracker.track(new NavEvent.MenuEvent.OnboardingEvent(getResources().getString(R.string.onboarding_skip), ui.carousel.getCurrentItem() + 1));

        FeatureFlags.setOnboardingCompleted(Boolean.TRUE);
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes onboarding from the back stack, so back from MainActivity does not
        // return here.
        finish();
    }

    private void updateSkipButton(boolean enabled) {
        // Clickability and color change together, so a disabled skip button looks grey and ignores
        // taps.
        int color = ContextCompat.getColor(this, (enabled) ? R.color.colorPrimary : R.color.grey);
        ui.skipButton.setClickable(enabled);
        ui.skipButton.setColor(color);
    }

    private PagerAdapter createPagerAdapter() {
        // List order is page order; each entry pairs an image with a title string and a text
        // string.
        List<OnboardingPage> data = new ArrayList<>();
        data.add(new OnboardingPage(R.drawable.onboarding_image_1, R.string.onboarding_title_1, R.string.onboarding_text_1));
        data.add(new OnboardingPage(R.drawable.onboarding_image_2, R.string.onboarding_title_2, R.string.onboarding_text_2));
        data.add(new OnboardingPage(R.drawable.onboarding_image_3, R.string.onboarding_title_3, R.string.onboarding_text_3));
        data.add(new OnboardingPage(R.drawable.onboarding_image_4, R.string.onboarding_title_4, R.string.onboarding_text_4));
        data.add(new OnboardingPage(R.drawable.onboarding_image_5, R.string.onboarding_title_5, R.string.onboarding_text_5));

        return new OnboardingPagerAdapter(data, this);
    }
}
