/*
 * Supplies the main screen's five tab pages to a ViewPager, with a title and icon for each tab.
 * titles and icons are parallel arrays indexed by page position, and the page count comes from
 * titles. instantiateItem builds a new view for a position, adds it to the container and returns
 * the view itself as the page key, which isViewFromObject compares and destroyItem removes.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import app.ui.shopping.ShoppingListView;
import calendar.CalendarFeedView;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.Config;
import nl.ralretra.prenatal.ui.activities.MainActivity;
import nl.ralretra.prenatal.ui.views.HomeView;
import nl.ralretra.prenatal.ui.views.InAppWebView;
import nl.ralretra.prenatal.ui.views.MenuView;

public class MainPagerAdapter extends PagerAdapter {
    private final MainActivity activity;
    private final String[] titles;
    private final Drawable[] icons;
    /**
     * Holds the most recently created calendar page so the activity can reach it; null until page
     * 1 is first instantiated.
     */
    public CalendarFeedView calendarView;

    public MainPagerAdapter(MainActivity activity) {
        this.activity = activity;

        titles = new String[] {
                activity.getString(R.string.home_title),
                activity.getString(R.string.calendar_title),
                activity.getString(R.string.shoppinglist_title),
                activity.getString(R.string.shop_title),
                activity.getString(R.string.meer_title)
        };

        // The order must match titles, because getIcon and getPageTitle use the same positions.
        icons = new Drawable[] {
                ContextCompat.getDrawable(activity, R.drawable.home_icon),
                ContextCompat.getDrawable(activity, R.drawable.kalender_icon),
                ContextCompat.getDrawable(activity, R.drawable.uitzetlijst_icon),
                ContextCompat.getDrawable(activity, R.drawable.webshop_tab_icon),
                ContextCompat.getDrawable(activity, R.drawable.profile_icon)
        };
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FrameLayout view = null;
        // Any position above 3 falls through to the menu page.
        if(position == 0) {
            view = new HomeView(activity);
        } else if(position == 1) {
            view = calendarView = new CalendarFeedView(activity);
        } else if(position == 2) {
            view = new ShoppingListView(activity);
        } else if(position == 3) {
            // The webshop page loads its URL from Config and is tagged with its position.
            view = new InAppWebView(activity, Config.getInstance().keys.webshopUrl, true);
            view.setTag(3);
        } else {
            view = new MenuView(activity);
        }
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view.equals(o);
    }

    public Drawable getIcon(int position) {
        return icons[position];
    }
}
