/*
 * Page that fetches the "home" feed through ApiService and shows a spinner while waiting. On
 * success it builds a new HomeFeedAdapter for the list; on failure it shows the error view, whose
 * retry button loads again. The grid's span lookup reads both the adapter and the items list that
 * showHome stores together. Each load replaces the adapter and stops the old one's countdown, and
 * detaching the page clears the pending subscriptions and stops the countdown too.
 */
package nl.ralretra.prenatal.ui.views;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import api.ApiService;
import app.di.AppComponentHolder;
import app.links.SessionManager;
import app.rx.disposable.DisposableBag;
import app.ui.HomeFeedAdapter;
import mainthread.Schedulers;

import nl.ralretra.prenatal.pojo.ContentItem;
import nl.ralretra.prenatal.ui.activities.MainActivity;

/**
 * Home tab: the "home" feed in a two-column grid under the header rows of HomeFeedAdapter.
 * Header rows and rectangle tiles take the whole width, square tiles one column.
 */
public class HomeView extends BasePageView {

    /**
     * Package-private so the component and HomeViewInjector can assign them.
     */
    ApiService apiService;
    SessionManager sessionManager;

    final DisposableBag disposables = new DisposableBag();
    private final MainActivity activity;
    private RecyclerView recyclerView;
    private HomeFeedAdapter adapter;
    private List<ContentItem> items;

    public HomeView(MainActivity activity) {
        super(activity);
        this.activity = activity;
        // Must run before loadHome, which calls apiService.
        AppComponentHolder.getComponent().inject(this);
        setupRecyclerView();
        errorView.setTryAgainButtonListener(this::onTryAgainClick);
        loadHome();
    }

    private void setupRecyclerView() {
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        contentContainer.addView(recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Square tiles fill one of the two columns; every other row spans both.
                return isSquareTile(position) ? 1 : 2;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
    }

    private boolean isSquareTile(int position) {
        // Rows before the feed items are header rows. With 7 adapter rows and 5 items, positions 0
        // and 1 are headers and take the full width. Spans are only asked for once an adapter is
        // set, and showHome sets adapter and items together.
        if (position < adapter.getItemCount() - items.size()) {
            return false;
        }
        // Any display type other than "ImageRectangle", including null, counts as a square tile.
        return !"ImageRectangle".equals(adapter.getItem(position).displayType);
    }

    private void loadHome() {
        spinner.setVisibility(VISIBLE);
        disposables.add(apiService.getFeed("home")
                .observeOn(Schedulers.mainThread())
                .subscribe(this::showHome, this::showLoadError));
    }

    private void showHome(List<ContentItem> items) {
        if (adapter != null) {
            // The old adapter's countdown is stopped before the adapter is replaced.
            adapter.stopCountdown();
        }
        this.items = items;
        adapter = new HomeFeedAdapter(activity, items);
        recyclerView.setAdapter(adapter);
        spinner.setVisibility(GONE);
    }

    private void showLoadError(Throwable throwable) {
        spinner.setVisibility(GONE);
        errorView.show();
    }

    private void onTryAgainClick(View v) {
        errorView.hide();
        loadHome();
    }

    @Override
    public void onPageDetached() {
        // Drops the subscriptions added by loadHome, so a reply arriving after detach is not
        // delivered to this page.
        disposables.clear();
        if (adapter != null) {
            adapter.stopCountdown();
        }
    }

    @Override
    public void onRefreshed(boolean success) {
        super.onRefreshed(success);
        // A failed refresh keeps the current list; only a successful one reloads.
        if (success) {
            loadHome();
        }
    }
}
