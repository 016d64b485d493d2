/*
 * Base for full-page views: it inflates one shared layout into itself and keeps that layout's
 * content container, loading spinner and error view for subclasses. UpdatableViewPager calls the
 * two empty hooks below, and subclasses override them.
 */
package nl.ralretra.prenatal.ui.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import nl.ralretra.app.R;

public class BasePageView extends FrameLayout {
    protected FrameLayout contentContainer;
    protected View spinner;
    protected ErrorView errorView;

    public BasePageView( Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_base_page, this);

        contentContainer = findViewById(R.id.base_page_content_container);
        spinner = findViewById(R.id.base_page_spinner);
        errorView = findViewById(R.id.base_page_error_view);
    }

    public boolean isErrorShown() {
        // True only for VISIBLE; INVISIBLE and GONE both count as hidden.
        return errorView.getVisibility() == VISIBLE;
    }

    public void onPageDetached() {}

    public void onRefreshed(boolean success) {}
}
