/*
 * Shows four fixed social pages in a ViewPager, each an InAppWebView built on demand. The URL for
 * each page is read from the Config singleton when the page is instantiated. Each web view is
 * added to the container and returned as its own key, matching isViewFromObject and destroyItem.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import nl.ralretra.prenatal.pojo.Config;
import nl.ralretra.prenatal.ui.activities.SocialActivity;
import nl.ralretra.prenatal.ui.views.InAppWebView;

public class SocialPagerAdapter extends PagerAdapter {

    // FIELDS

    private final SocialActivity activity;

    // INIT

    public SocialPagerAdapter(SocialActivity activity) {
        this.activity = activity;
    }

    // LIFECYCLE

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Fixed at four, matching the four branches in instantiateItem.
        return 4;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        InAppWebView webView;
        if(position == 0) {
            webView = new InAppWebView(activity, Config.getInstance().keys.facebookUrl, false);
        } else if(position == 1) {
            webView = new InAppWebView(activity, Config.getInstance().keys.instagramUrl, false);
        } else if(position == 2) {
            webView = new InAppWebView(activity, Config.getInstance().keys.pinterestUrl, false);
        } else {
            // Any position other than 0, 1 or 2 falls through to the Twitter URL, and with a count
            // of four that means only position 3.
            webView = new InAppWebView(activity, Config.getInstance().keys.twitterUrl, false);
        }
        container.addView(webView);
        return webView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }
}
