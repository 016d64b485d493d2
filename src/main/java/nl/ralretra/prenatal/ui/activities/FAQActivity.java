/*
 * Loads the FAQ from apiService and shows it as one flat list. Each category becomes a header row
 * followed by one row per question, and the list is handed to FaqAdapter. A spinner covers the
 * load, and a failure replaces it with an error view whose retry button hides the error and loads
 * again. Subscriptions go into disposables and are cleared in onDestroy.
 */
package nl.ralretra.prenatal.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.ui.FaqAdapter;
import app.analytics.tracking.NavEvent;
import app.analytics.tracking.TrackingLogger;
import app.binding.FaqBinding;
import app.di.AppComponentHolder;
import api.ApiService;
import app.rx.disposable.DisposableBag;
import mainthread.Schedulers;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.FAQCategorie;
import nl.ralretra.prenatal.pojo.FAQItem;
import nl.ralretra.prenatal.pojo.FAQQuestion;

public class FAQActivity extends AppCompatActivity {

    @Inject ApiService apiService;
    @Inject TrackingLogger tracker;

    final DisposableBag disposables = new DisposableBag();
    private FaqBinding binding;

    /**
     * A category with a null or empty question array is skipped, header included. Example: A with
     * two questions, B with none and C with one give five rows: A, its two questions, C, its
     * question.
     */
    private void showCategories(List<FAQCategorie> categories) {
        List<FAQItem> faqItems = new ArrayList<>();
        for (FAQCategorie cat : categories) {
            if (cat.items != null && cat.items.length > 0) {
                faqItems.add(new FAQItem(cat));
                for (FAQQuestion question : cat.items) {
                    faqItems.add(new FAQItem(question));
                }
            }
        }

        // A new layout manager and adapter are set on every successful load, so a later load
        // replaces the list instead of appending to it.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(FAQActivity.this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(new FaqAdapter(faqItems));
        binding.spinner.setVisibility(View.GONE);
    }

    private void showLoadError(Throwable e) {
        binding.spinner.setVisibility(View.GONE);
        binding.errorView.show();
    }

    private void onRetryClick(View v) {
        binding.errorView.hide();
        loadFaq();
    }

    private void loadFaq() {
        binding.spinner.setVisibility(View.VISIBLE);
        disposables.add(
                apiService.getFaq()
                        .observeOn(Schedulers.mainThread())
                        .subscribe(this::showCategories, this::showLoadError)
        );
    }

    private void setupRetryButton() {
        binding.errorView.setTryAgainButtonListener(this::onRetryClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before loadFaq, which needs apiService.
        AppComponentHolder.getComponent().inject(this);
        binding = FaqBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        loadFaq();
        setupRetryButton();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Logs a dedicated back event before closing; other menu items return false without
            // reaching the superclass.
            tracker.track(NavEvent.ObjectEvent.MoreFaqBack.INSTANCE);
            finish();
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        tracker.track(new NavEvent.MenuEvent.TrackScreenEvent("faq"));
    }
}
