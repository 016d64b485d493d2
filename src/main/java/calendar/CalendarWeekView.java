/*
 * One week page: a vertical RecyclerView filled by a CalendarWeekAdapter for the given week. It
 * also registers a callback on the hosting MainActivity, so the context must be a MainActivity.
 * That callback logs a CalendarVisibleEvent with the week number, but only for a logged-in
 * pregnant user.
 */
package calendar;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.CalendarWeekBinding;
import app.di.AppComponentHolder;
import app.links.LinkHandler;
import app.links.SessionManager;
import app.analytics.tracking.NavEvent;
import app.analytics.tracking.TrackingLogger;

import nl.ralretra.prenatal.pojo.CalendarWeek;
import nl.ralretra.prenatal.ui.activities.MainActivity;
import nl.ralretra.prenatal.ui.views.BasePageView;

public class CalendarWeekView extends BasePageView {

    SessionManager session;
    LinkHandler navigator;
    TrackingLogger analytics;

    private final CalendarWeek week;
    private CalendarWeekAdapter weekAdapter;
    CalendarWeekBinding binding;

    public CalendarWeekView(Context context, CalendarWeek week) {
        super(context);
        AppComponentHolder.getComponent().inject(this);

        binding = CalendarWeekBinding.inflate(
                LayoutInflater.from(context),
                contentContainer);

        // Rows stack vertically, which is the LinearLayoutManager default.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // week has to be set before setupAdapter, which passes it to the adapter.
        this.week = week;
        setupAdapter();
        ((MainActivity)context).setCallback(() -> this.trackWeekView());
    }

    /**
     * Invoked through the activity's callback rather than from this class; a logged-out or
     * non-pregnant user produces no event.
     */
    private void trackWeekView(){
        if(this.session.isLoggedIn() && this.session.getUser().isPregnant()){
            this.analytics.track(new NavEvent.MenuEvent.CalendarVisibleEvent(week.week));
        }
    }

    private void setupAdapter() {
        if (weekAdapter == null) {
            weekAdapter = new CalendarWeekAdapter(getContext(), week);
        } else {
            weekAdapter.setWeek(week);
        }

        binding.recyclerView.setAdapter(weekAdapter);
    }
}
