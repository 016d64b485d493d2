/*
 * Shows a choice between the pregnancy calendar and the first-year calendar. Construction logs a
 * screen event. Each button logs its own screen event and passes LinkHandler a Link of type
 * "Calender" or "FirstyearCalender", the same strings that CalendarFeedView and
 * CalendarPagerAdapter compare navigator.lastLinkType against.
 */
package calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.binding.CalendarChoiceBinding;
import app.di.AppComponentHolder;
import app.links.LinkHandler;
import app.analytics.tracking.NavEvent;
import app.analytics.tracking.TrackingLogger;

import nl.ralretra.prenatal.pojo.Link;
import nl.ralretra.prenatal.ui.views.BasePageView;

public class CalendarLandingView extends BasePageView {

    LinkHandler navigator;
    TrackingLogger analytics;
    CalendarChoiceBinding binding;

    public CalendarLandingView(Context context) {
        super(context);
        // Injection has to come first because the screen event below already uses analytics.
        AppComponentHolder.getComponent().inject(this);

        // The third argument attaches the inflated layout to contentContainer at once.
        binding = CalendarChoiceBinding.inflate(
            LayoutInflater.from(context), contentContainer, true);

        analytics.track(new NavEvent.MenuEvent.TrackScreenEvent("landingspagina"));

        binding.pregnantButton.setOnClickListener(this::onPregnancyCalendarClicked);
        binding.firstYearButton.setOnClickListener(this::onFirstYearCalendarClicked);
    }

    private void onPregnancyCalendarClicked(View v){
        openPregnancyCalendar();
    }

    private void onFirstYearCalendarClicked(View v){
        openFirstYearCalendar();
    }

    private void openFirstYearCalendar(){
        Link link = new Link();
        link.type = "FirstyearCalender";
        analytics.track(new NavEvent.MenuEvent.TrackScreenEvent("babykalender"));
        navigator.handleLink(link, this.getContext());
    }

    private void openPregnancyCalendar() {
        Link link = new Link();
        link.type = "Calender";
        analytics.track(new NavEvent.MenuEvent.TrackScreenEvent("zwangerschapskalender"));
        navigator.handleLink(link, this.getContext());
    }

}
