/*
 * Shows one checklist category as a vertical list, or an error view when loading fails. onCreate
 * injects the tracker and repository, inflates the binding, wires the error view's retry button
 * and starts loadCategory. The repository callback then either builds the recycler from the loaded
 * category or shows the error view, and a retry runs the same load again. The category field is
 * shared between the callback and setupRecycler, and onDestroy calls repository.cancel before the
 * activity is torn down.
 */
package nl.ralretra.prenatal.ui.checklist;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import app.analytics.tracking.NavEvent;
import app.analytics.tracking.TrackingLogger;
import app.binding.ChecklistBinding;
import app.repository.ChecklistRepository;
import app.di.AppComponentHolder;
import app.ui.ShoppingListAdapter;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.ShoppingListCategory;

public class ChecklistActivity  extends AppCompatActivity {


    @Inject
    TrackingLogger tracker;

    private ShoppingListCategory category;
    private ChecklistBinding binding;

    @Inject
    ChecklistRepository repository;

    private void loadCategory() {
        // The category id comes from the "category list id" intent extra; if the extra is missing,
        // id 0 is requested.
        repository.load(getIntent().getIntExtra("category list id", 0), new ChecklistRepository.LoadCallback() {
            @Override
            public void onLoaded(ShoppingListCategory loadedCategory) {
                category = loadedCategory;
                // A category that loaded but has a null items list is treated like a failure, so
                // the adapter is only built when both are present.
                if (category != null && category.items != null) {
                    setupRecycler();
                } else {
                    binding.errorView.show();
                }
            }
            @Override
            public void onError(Throwable exception) {
                binding.errorView.show();
            }
        });
    }

    private void setupRetryButton() {
        // Each press of try again reruns loadCategory, so a load can be issued any number of times
        // from the error view.
        binding.errorView.setTryAgainButtonListener(this::onRetryClick);
    }

    private void onRetryClick(View view) {
        binding.errorView.hide();
        loadCategory();
    }

    private void setupRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter receives the category held in the field, so setupRecycler must run only
        // after onLoaded has assigned it.
        binding.recyclerView.setAdapter(new ShoppingListAdapter(this, category, binding.recyclerView));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come first: repository and tracker stay null until this call, and
        // loadCategory below uses the repository.
        AppComponentHolder.getComponent().inject(this);

        binding =  ChecklistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);

        // Both calls need the binding, so they follow inflation; the retry listener is set before
        // the first load so an early error can already be retried.
        setupRetryButton();
        loadCategory();
    }

    @Override
    protected void onDestroy() {
        repository.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A screen event is sent on every resume, including returns from other screens.
        tracker.track(new NavEvent.MenuEvent.TrackScreenEvent("social"));
    }
}
