/*
 * Shows the partner links from Config in a vertical RecyclerView. Tapping one records a MoreEvent
 * with its title and hands the link to LinkHandler with this activity as context. The toolbar's up
 * arrow records a back event and finishes the activity.
 */
package nl.ralretra.prenatal.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import javax.inject.Inject;

import app.analytics.tracking.NavEvent;
import app.analytics.tracking.TrackingLogger;
import app.binding.PartnersBinding;
import app.di.AppComponentHolder;
import app.links.LinkHandler;
import app.links.SessionManager;
import app.ui.LinkAdapter;
import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.Config;
import nl.ralretra.prenatal.pojo.Link;
import nl.ralretra.prenatal.ui.views.MenuView;

/**
 * Partner overview
 */
public class PartnerActivity extends AppCompatActivity {

    @Inject
    SessionManager userManager;
    @Inject
    LinkHandler linkHandler;
    @Inject
    TrackingLogger tracker;

    private PartnersBinding ui;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponentHolder.getComponent().inject(this);
        ui = PartnersBinding.inflate(getLayoutInflater());
        setContentView(ui.getRoot());

        setSupportActionBar(ui.toolbar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);

        setupPartnerList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is consumed; returning false leaves other menu items unhandled by this
        // method.
        if (item.getItemId() == android.R.id.home) {
            tracker.track(NavEvent.ObjectEvent.PartnersBackEvent.INSTANCE);
            finish();
            return true;
        }

        return false;
    }

    private void setupPartnerList() {
        // The adapter gets its own ArrayList holding the current Config partners, so later
        // additions or removals on Config's list do not reach it.
        final ArrayList<Link> partnerLinks = new ArrayList<>(Config.getInstance().partners);

        ui.moreViewList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        final LinkAdapter adapter = new LinkAdapter(this, partnerLinks, new MenuView.OnLinkListener() {
            @Override
            public void onLinkSelected(Link link) {
                tracker.track(new NavEvent.MenuEvent.MoreEvent(link.title));
                // PartnerActivity.this is needed because plain this inside the anonymous listener
                // refers to the listener, not the activity.
                linkHandler.handleLink(link, PartnerActivity.this);
            }
        });
        ui.moreViewList.setAdapter(adapter);
    }
}
