/*
 * Pages through a list of calendar weeks and builds a fresh page view each time the ViewPager asks
 * for one. Which view a page gets depends on the login state, the session user and
 * navigator.lastLinkType. It can be a week page, the calendar choice page, or a placeholder week
 * that asks for a due date. Each page view is itself the key returned to the pager, and
 * destroyItem removes it from the container.
 */
package calendar;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.di.AppComponentHolder;
import app.links.LinkHandler;
import app.links.SessionManager;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.App;
import nl.ralretra.prenatal.pojo.CalendarWeek;
import nl.ralretra.prenatal.pojo.ContentItem;
import nl.ralretra.prenatal.pojo.Link;
import nl.ralretra.prenatal.ui.activities.MainActivity;
import nl.ralretra.prenatal.ui.views.BasePageView;

public class CalendarPagerAdapter extends PagerAdapter {

    SessionManager session;
    LinkHandler navigator;

    private final MainActivity activity;

    /**
     * The same list object that CalendarFeedView passes in, not a copy; getCount and every page
     * read it.
     */
    private List<CalendarWeek> weeks;

    CalendarPagerAdapter(MainActivity activity, List<CalendarWeek> weeks) {
        this.weeks = weeks;
        this.activity = activity;
        // session and navigator are null until this call and are first read in
        // instantiateItem.
        AppComponentHolder.getComponent().inject(this);
    }

    @Override
    public int getCount() {
        // With an empty list getCount is 0, so instantiateItem, and with it
        // createPlaceholderWeek's weeks.get(0), is never reached.
        return weeks.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so a page matches only its own
        // view.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        BasePageView v;
        // lastLinkType is always read here and must be non-null. The flag is true for any
        // "Calender" link, logged in or not, and for a "FirstyearCalender" link only when logged
        // in; in both cases the page shows the week at position.
        boolean isPregnancyCalendar = (session.isLoggedIn() && navigator.lastLinkType.equals("FirstyearCalender")) || navigator.lastLinkType.equals("Calender");

        if(isPregnancyCalendar){
            v = new CalendarWeekView(activity, weeks.get(position));
        } else if(session.isLoggedIn() && session.getUser().isPregnant() && hasYoungChild()){
            v = new CalendarLandingView(activity);
        } else if(session.isLoggedIn() && (session.getUser().isPregnant() || hasYoungChild())) {
            v = new CalendarWeekView(activity, weeks.get(position));
        } else {
            v = new CalendarWeekView(activity, createPlaceholderWeek());
        }

        container.addView(v);

        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * True only for a child at week 56 or less: week 56 counts, week 57 does not.
     */
    private boolean hasYoungChild() {
        return session.getUser().hasChild() && session.getUser().youngestChildWeek <= 56;
    }

    // Creates a placeholder calendar week that asks the user to fill in
    // the due date. The image of the first week is used as background.
    private CalendarWeek createPlaceholderWeek() {
        ContentItem item = new ContentItem();
        item.title = App.getInstance().getString(R.string.your_pregnancy);
        item.text = App.getInstance().getString(R.string.your_pregnancy_description);

        // Link to account fill in due date screen.
        Link link = new Link();
        link.title = App.getInstance().getString(R.string.fill_in_due_date);
        link.type = "Account";
        item.link = link;

        CalendarWeek week = new CalendarWeek();
        week.image = weeks.get(0).image;
        week.content = new ArrayList<>();
        week.content.add(item);

        return week;
    }
}
