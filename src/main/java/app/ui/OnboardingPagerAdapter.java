/*
 * Pages a ViewPager through OnboardingPage items. Each page inflates a layout filled from the
 * page's image, title and description resource ids. The inflated view itself serves as the page's
 * key object: instantiateItem adds it to the container and returns it, isViewFromObject compares
 * by equality, and destroyItem removes it again. The page count is the list size.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.pojo.OnboardingPage;

public class OnboardingPagerAdapter extends PagerAdapter {

    // FIELDS

    private final List<OnboardingPage> pages;
    private final Context context;

    // INIT

    public OnboardingPagerAdapter(List<OnboardingPage> pages, Context context) {
        this.pages = pages;
        this.context = context;
    }

    // LIFECYCLE

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object here is the view returned by instantiateItem, so the cast always holds for
        // pages from this adapter.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Passing false keeps inflate from attaching the view, which the explicit addView below
        // does instead.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_onboarding, container, false);
        OnboardingPage page = pages.get(position);
        ((ImageView) view.findViewById(R.id.onboarding_phone)).setImageDrawable(ContextCompat.getDrawable(context, page.mPhoneRes));
        ((TextView) view.findViewById(R.id.onboarding_title)).setText(page.mTitleRes);
        ((TextView) view.findViewById(R.id.onboarding_description)).setText(page.mDescRes);
        container.addView(view);
        // The returned view doubles as the key that ViewPager later passes to isViewFromObject and
        // destroyItem.
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }
}
