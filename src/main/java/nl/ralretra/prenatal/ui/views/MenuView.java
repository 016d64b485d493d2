/*
 * Page listing the menu links from the shared Config, with a sign-out entry appended when a
 * session is logged in. Taps are tracked by title and passed to the LinkHandler. A successful
 * refresh rebuilds the list, so the sign-out entry follows the current login state.
 */
package nl.ralretra.prenatal.ui.views;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.analytics.tracking.NavEvent;
import app.analytics.tracking.TrackingLogger;
import app.binding.MoreViewBinding;
import app.di.AppComponentHolder;
import app.links.LinkHandler;
import app.links.SessionManager;
import app.ui.LinkAdapter;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.Config;
import nl.ralretra.prenatal.pojo.Link;

public class MenuView extends BasePageView {
    @Inject SessionManager session;
    @Inject LinkHandler linkHandler;
    @Inject    TrackingLogger analytics;

    private MoreViewBinding binding;

    public  MenuView (Context context) {
        super(context);
        // Injection must come first, because loadMenu reads session right below.
        AppComponentHolder.getComponent().inject(this);

        // Attaching to this adds the menu layout as another child beside the base page layout.
        binding = MoreViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        loadMenu();
    }

    private void onLinkClicked(Link link) {
        analytics.track(new NavEvent.MenuEvent.MoreEvent(link.title));
        linkHandler.handleLink(link, getContext());
    }

    private void loadMenu() {
        // Copied, so adding sign-out leaves the shared Config list unchanged across rebuilds.
        List<Link> menu = new ArrayList<>(Config.getInstance().menu);
        if (session.isLoggedIn()) {
            Link signOut = new Link();
            signOut.type = "Logout";
            signOut.title = getResources().getString(R.string.account_signout);
            menu.add(signOut);
        }

        binding.moreViewList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.moreViewList.setAdapter(new LinkAdapter(getContext(), menu, this::onLinkClicked));
    }

    @Override
    public void onRefreshed(boolean success) {
        super.onRefreshed(success);
        if (success) {
            // A failed refresh keeps the existing list.
            loadMenu();
        }
    }

    public interface OnLinkListener {
        void onLinkSelected(Link link);
    }
}
