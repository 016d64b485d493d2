/*
 * Binds the contact screen's four button rows and its toolbar to typed fields. inflate builds the
 * tree from R.layout.activity_contact and passes its root to bind. bind finds call, mail,
 * shop-search and social-media rows by id, then binds the included toolbar. Each step depends on
 * the one before: a missing row stops the chain and is reported, and success yields a binding with
 * all five references non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import nl.ralretra.app.R;

/**
 * Layout binding for file {@code res/layout/activity_contact.xml}
 */
public final class ContactBinding {

    /**
     * Kept private and exposed only through getRoot, which callers use as the screen's content
     * view.
     */
    private final LinearLayout root;
    public final LinearLayout callButton;
    public final LinearLayout mailButton;
    public final LinearLayout searchShopButton;
    public final LinearLayout socialMediaButton;

    @SuppressWarnings("unused")
    public final ToolbarBinding toolbar;

    private ContactBinding(LinearLayout root, LinearLayout callButton, LinearLayout mailButton, LinearLayout searchShopButton, LinearLayout socialMediaButton, ToolbarBinding toolbar) {
        this.root = root;
        this.callButton = callButton;
        this.mailButton = mailButton;
        this.searchShopButton = searchShopButton;
        this.socialMediaButton = socialMediaButton;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return root;
    }

    @SuppressWarnings("unused")
    public static ContactBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root comes back detached and without
        // container-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("unused")
    public static ContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that bind runs on the layout's own root rather than
        // on the parent that inflate would return when attaching.
        View root = inflater.inflate(R.layout.activity_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContactBinding bind(View rootView) {
        int id;
        // The rows are checked in the order call, mail, search shop, social media, toolbar. With
        // mail and social media both absent, the break after the mail lookup means only
        // contact_mail appears in the error.
        missingId: {
            id = R.id.contact_call;
            LinearLayout callButton = ViewBindings.findChildViewById(rootView, id);
            if (callButton == null) {
                break missingId;
            }
            id = R.id.contact_mail;
            LinearLayout mailButton = ViewBindings.findChildViewById(rootView, id);
            if (mailButton == null) {
                break missingId;
            }
            id = R.id.contact_search_shop;
            LinearLayout searchShopButton = ViewBindings.findChildViewById(rootView, id);
            if (searchShopButton == null) {
                break missingId;
            }
            id = R.id.contact_social_media;
            LinearLayout socialMediaButton = ViewBindings.findChildViewById(rootView, id);
            if (socialMediaButton == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View bindingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (bindingToolbar != null) {
                ToolbarBinding toolbar = ToolbarBinding.bind(bindingToolbar);
                // The cast requires the layout root to be a LinearLayout; any other root type
                // fails here with ClassCastException instead of the missing-view error.
                return new ContactBinding((LinearLayout) rootView, callButton, mailButton, searchShopButton, socialMediaButton, toolbar);
            }
        }
        // id holds whichever lookup failed last, including R.id.toolbar when the block ends
        // without returning.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
