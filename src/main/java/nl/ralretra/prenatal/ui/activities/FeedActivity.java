/*
 * Shows a list of content items for the feed named by the starting intent's "feed name" extra.
 * That name is passed to apiService.getFeed and is also the screen name logged on every resume.
 * Loading shows a spinner, and success installs a ContentAdapter. Failure shows an error view
 * whose retry button hides it and loads again.
 */
package nl.ralretra.prenatal.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import javax.inject.Inject;

import app.ui.ContentAdapter;
import app.analytics.tracking.NavEvent;
import app.analytics.tracking.TrackingLogger;
import app.binding.FeedBinding;
import app.di.AppComponentHolder;
import api.ApiService;
import app.rx.disposable.DisposableBag;
import mainthread.Schedulers;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.ContentItem;

public class FeedActivity extends AppCompatActivity {

    @Inject ApiService apiService;
    @Inject TrackingLogger tracker;

    final DisposableBag disposables = new DisposableBag();
    private String feedName;
    private FeedBinding binding;

    /**
     * Each call adds a new subscription to disposables; besides onCreate, the retry button is the
     * only caller.
     */
    private void loadFeed() {
        binding.spinner.setVisibility(View.VISIBLE);
        disposables.add(
            apiService.getFeed(feedName)
                .observeOn(Schedulers.mainThread())
                .subscribe(this::showFeed, this::showLoadError)
        );
    }

    /**
     * Each successful load sets a fresh adapter, replacing any earlier list; the layout manager
     * was already set in onCreate.
     */
    private void showFeed(List<ContentItem> items) {
        binding.recyclerView.setAdapter(new ContentAdapter(this, items));
        binding.spinner.setVisibility(View.GONE);
    }

    private void showLoadError(Throwable e) {
        binding.spinner.setVisibility(View.GONE);
        binding.errorView.show();
    }

    private void onRetryClick(View v) {
        binding.errorView.hide();
        loadFeed();
    }

    private void setupRetryButton() {
        binding.errorView.setTryAgainButtonListener(this::onRetryClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponentHolder.getComponent().inject(this);
        binding = FeedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        setupRetryButton();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Must be read before loadFeed, which passes it to the API.
        feedName = getIntent().getStringExtra("feed name");
        loadFeed();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Logs a back event before closing; other menu items return false without reaching the
            // superclass.
            tracker.track(NavEvent.ObjectEvent.MoreActionsBack.INSTANCE);
            finish();
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracks the feed name as the screen name, so each feed is logged under its own name.
        tracker.track(new NavEvent.MenuEvent.TrackScreenEvent(feedName));
    }
}
