/*
 * Binds the registration screen layout, rooted in a CoordinatorLayout, to forty typed fields, one
 * of them a nested ToolbarBinding for the toolbar view. Either inflate overload inflates
 * activity_register and hands its root to bind. bind resolves each required id below that root in
 * a fixed order, stops at the first one absent and throws a NullPointerException naming it;
 * otherwise it passes all views to the private constructor. Every field is final and set only
 * through that path, so a binding never holds a null view and keeps the same views for its whole
 * life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nl.ralretra.app.R;
import androidx.viewbinding.ViewBindings;

public final class RegisterBinding {
    /**
     * Root of the bound tree, exposed through getRoot; it is the view passed to bind, cast to
     * CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;

    public final LinearLayout childrenContainer;

    /**
     * Text fields come in pairs: the TextInputEditText that holds the input and the
     * TextInputLayout box around it. Each has its own id, so both must exist in the layout, and
     * they are looked up separately.
     */
    public final TextInputEditText registerBornDate;

    public final TextInputLayout registerBornDateBox;

    public final TextInputEditText registerCalculated;

    public final TextInputLayout registerCalculatedBox;

    public final TextView registerChildAdd;

    public final TextInputEditText registerChildGender;

    public final TextInputLayout registerChildGenderBox;

    /**
     * Child gender is bound three times over, as an edit field, its box and a Spinner, each a
     * separate view with its own id; the registerGender trio below follows the same pattern.
     */
    public final Spinner registerChildGenderSpinner;

    public final TextInputEditText registerEmail;

    public final TextInputLayout registerEmailBox;

    public final TextInputEditText registerEmailRepeat;

    public final TextInputLayout registerEmailRepeatBox;

    public final TextView registerErrors;

    public final TextInputEditText registerFirstName;

    public final TextInputLayout registerFirstNameBox;

    public final TextInputEditText registerGender;

    public final TextInputLayout registerGenderBox;

    /**
     * This Spinner is bound separately from the registerGender edit field and box; nothing in this
     * class links the spinner to them.
     */
    public final Spinner registerGenderSpinner;

    public final TextInputEditText registerLastName;

    public final TextInputLayout registerLastNameBox;

    public final FrameLayout registerLoading;

    public final TextInputEditText registerPassword;

    public final TextInputLayout registerPasswordBox;

    public final TextInputEditText registerPasswordRepeat;

    public final TextInputLayout registerPasswordRepeatBox;

    public final TextInputEditText registerPhoneNumber;

    public final TextInputLayout registerPhoneNumberBox;

    /**
     * The pregnant checkbox and its two LinearLayout containers are three separate lookups; bind
     * requires all of them.
     */
    public final CheckBox registerPregnant;

    public final LinearLayout registerPregnantContainer;

    public final LinearLayout registerPregnantDateContainer;

    /**
     * The privacy checkbox, container and text are three separate lookups, and each must be
     * present or bind throws.
     */
    public final CheckBox registerPrivacyCheck;

    public final LinearLayout registerPrivacyContainer;

    public final TextView registerPrivacyText;

    public final CheckBox registerReceiveNewsletter;

    /**
     * Looked up by id register_register, so the field name and its id differ; the view that
     * carries that id must be a Button or a subclass.
     */
    public final Button registerSubmit;

    public final CheckBox registerRememberMeCheck;

    public final ImageView registerRememberMeInfo;

    /**
     * register_scrollview must resolve to the androidx NestedScrollView or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    public final NestedScrollView registerScrollview;

    /**
     * Nested binding made by ToolbarBinding.bind from the view with id toolbar, rather than the
     * view itself.
     */
    public final ToolbarBinding toolbarBinding;

    /**
     * Forty-one parameters, many of which share a type, such as registerPregnantContainer and
     * registerPregnantDateContainer, both LinearLayout. bind must pass arguments in exactly this
     * order, because a swap between same-typed parameters still compiles but fills the wrong
     * fields.
     */
    private RegisterBinding(CoordinatorLayout rootView, LinearLayout childrenContainer,
            TextInputEditText registerBornDate, TextInputLayout registerBornDateBox,
            TextInputEditText registerCalculated, TextInputLayout registerCalculatedBox,
            TextView registerChildAdd, TextInputEditText registerChildGender,
            TextInputLayout registerChildGenderBox, Spinner registerChildGenderSpinner,
            TextInputEditText registerEmail, TextInputLayout registerEmailBox,
            TextInputEditText registerEmailRepeat, TextInputLayout registerEmailRepeatBox,
            TextView registerErrors, TextInputEditText registerFirstName,
            TextInputLayout registerFirstNameBox, TextInputEditText registerGender,
            TextInputLayout registerGenderBox, Spinner registerGenderSpinner,
            TextInputEditText registerLastName, TextInputLayout registerLastNameBox,
            FrameLayout registerLoading, TextInputEditText registerPassword,
            TextInputLayout registerPasswordBox, TextInputEditText registerPasswordRepeat,
            TextInputLayout registerPasswordRepeatBox, TextInputEditText registerPhoneNumber,
            TextInputLayout registerPhoneNumberBox, CheckBox registerPregnant,
            LinearLayout registerPregnantContainer, LinearLayout registerPregnantDateContainer,
            CheckBox registerPrivacyCheck, LinearLayout registerPrivacyContainer,
            TextView registerPrivacyText, CheckBox registerReceiveNewsletter,
            Button registerSubmit, CheckBox registerRememberMeCheck,
            ImageView registerRememberMeInfo, NestedScrollView registerScrollview,
            ToolbarBinding toolbarBinding) {
        // The constructor only stores references; no view property is changed and no listener is
        // set here, so all setup is left to the caller.
        this.rootView = rootView;
        this.childrenContainer = childrenContainer;
        this.registerBornDate = registerBornDate;
        this.registerBornDateBox = registerBornDateBox;
        this.registerCalculated = registerCalculated;
        this.registerCalculatedBox = registerCalculatedBox;
        this.registerChildAdd = registerChildAdd;
        this.registerChildGender = registerChildGender;
        this.registerChildGenderBox = registerChildGenderBox;
        this.registerChildGenderSpinner = registerChildGenderSpinner;
        this.registerEmail = registerEmail;
        this.registerEmailBox = registerEmailBox;
        this.registerEmailRepeat = registerEmailRepeat;
        this.registerEmailRepeatBox = registerEmailRepeatBox;
        this.registerErrors = registerErrors;
        this.registerFirstName = registerFirstName;
        this.registerFirstNameBox = registerFirstNameBox;
        this.registerGender = registerGender;
        this.registerGenderBox = registerGenderBox;
        this.registerGenderSpinner = registerGenderSpinner;
        this.registerLastName = registerLastName;
        this.registerLastNameBox = registerLastNameBox;
        this.registerLoading = registerLoading;
        this.registerPassword = registerPassword;
        this.registerPasswordBox = registerPasswordBox;
        this.registerPasswordRepeat = registerPasswordRepeat;
        this.registerPasswordRepeatBox = registerPasswordRepeatBox;
        this.registerPhoneNumber = registerPhoneNumber;
        this.registerPhoneNumberBox = registerPhoneNumberBox;
        this.registerPregnant = registerPregnant;
        this.registerPregnantContainer = registerPregnantContainer;
        this.registerPregnantDateContainer = registerPregnantDateContainer;
        this.registerPrivacyCheck = registerPrivacyCheck;
        this.registerPrivacyContainer = registerPrivacyContainer;
        this.registerPrivacyText = registerPrivacyText;
        this.registerReceiveNewsletter = registerReceiveNewsletter;
        this.registerSubmit = registerSubmit;
        this.registerRememberMeCheck = registerRememberMeCheck;
        this.registerRememberMeInfo = registerRememberMeInfo;
        this.registerScrollview = registerScrollview;
        this.toolbarBinding = toolbarBinding;
    }

    /**
     * Returns the same CoordinatorLayout that bind received, which is the inflated layout root
     * when the binding was created through inflate.
     */
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root gets no layout params from a
     * parent and the caller must place it in a hierarchy itself.
     */
    public static RegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false so that inflate returns the layout root rather than
     * the parent, which bind requires. A parent, if given, still supplies layout params. Attaching
     * is done by hand afterwards, so attachToParent true requires a non-null parent, since addView
     * is called on it.
     */
    public static RegisterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches below rootView but not
     * rootView itself. Its generic result is cast at the assignment, so a view with the right id
     * but the wrong class throws ClassCastException there instead of being skipped.
     */
    public static RegisterBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Checks run in the listed order and the first failure ends them, so each call reports
        // only one absent view. If both register_email and register_password are absent, the
        // message names register_email and the later id is never looked up.
        missingId: {
            // children_container is checked first, so a tree that lacks it is always reported
            // under this id, whatever else is also absent.
            id = R.id.children_container;
            LinearLayout childrenContainer = ViewBindings.findChildViewById(rootView, id);
            if (childrenContainer == null) {
                break missingId;
            }

            id = R.id.register_born_date;
            TextInputEditText registerBornDate = ViewBindings.findChildViewById(rootView, id);
            if (registerBornDate == null) {
                break missingId;
            }

            id = R.id.register_born_date_box;
            TextInputLayout registerBornDateBox = ViewBindings.findChildViewById(rootView, id);
            if (registerBornDateBox == null) {
                break missingId;
            }

            id = R.id.register_calculated;
            TextInputEditText registerCalculated = ViewBindings.findChildViewById(rootView, id);
            if (registerCalculated == null) {
                break missingId;
            }

            id = R.id.register_calculated_box;
            TextInputLayout registerCalculatedBox = ViewBindings.findChildViewById(rootView, id);
            if (registerCalculatedBox == null) {
                break missingId;
            }

            id = R.id.register_child_add;
            TextView registerChildAdd = ViewBindings.findChildViewById(rootView, id);
            if (registerChildAdd == null) {
                break missingId;
            }

            id = R.id.register_child_gender;
            TextInputEditText registerChildGender = ViewBindings.findChildViewById(rootView, id);
            if (registerChildGender == null) {
                break missingId;
            }

            id = R.id.register_child_gender_box;
            TextInputLayout registerChildGenderBox = ViewBindings.findChildViewById(rootView, id);
            if (registerChildGenderBox == null) {
                break missingId;
            }

            id = R.id.register_child_gender_spinner;
            Spinner registerChildGenderSpinner = ViewBindings.findChildViewById(rootView, id);
            if (registerChildGenderSpinner == null) {
                break missingId;
            }

            // The email field and its repeat are separate TextInputEditText views; nothing in this
            // class compares their contents.
            id = R.id.register_email;
            TextInputEditText registerEmail = ViewBindings.findChildViewById(rootView, id);
            if (registerEmail == null) {
                break missingId;
            }

            id = R.id.register_email_box;
            TextInputLayout registerEmailBox = ViewBindings.findChildViewById(rootView, id);
            if (registerEmailBox == null) {
                break missingId;
            }

            id = R.id.register_email_repeat;
            TextInputEditText registerEmailRepeat = ViewBindings.findChildViewById(rootView, id);
            if (registerEmailRepeat == null) {
                break missingId;
            }

            id = R.id.register_email_repeat_box;
            TextInputLayout registerEmailRepeatBox = ViewBindings.findChildViewById(rootView, id);
            if (registerEmailRepeatBox == null) {
                break missingId;
            }

            id = R.id.register_errors;
            TextView registerErrors = ViewBindings.findChildViewById(rootView, id);
            if (registerErrors == null) {
                break missingId;
            }

            id = R.id.register_first_name;
            TextInputEditText registerFirstName = ViewBindings.findChildViewById(rootView, id);
            if (registerFirstName == null) {
                break missingId;
            }

            id = R.id.register_first_name_box;
            TextInputLayout registerFirstNameBox = ViewBindings.findChildViewById(rootView, id);
            if (registerFirstNameBox == null) {
                break missingId;
            }

            id = R.id.register_gender;
            TextInputEditText registerGender = ViewBindings.findChildViewById(rootView, id);
            if (registerGender == null) {
                break missingId;
            }

            id = R.id.register_gender_box;
            TextInputLayout registerGenderBox = ViewBindings.findChildViewById(rootView, id);
            if (registerGenderBox == null) {
                break missingId;
            }

            id = R.id.register_gender_spinner;
            Spinner registerGenderSpinner = ViewBindings.findChildViewById(rootView, id);
            if (registerGenderSpinner == null) {
                break missingId;
            }

            id = R.id.register_last_name;
            TextInputEditText registerLastName = ViewBindings.findChildViewById(rootView, id);
            if (registerLastName == null) {
                break missingId;
            }

            id = R.id.register_last_name_box;
            TextInputLayout registerLastNameBox = ViewBindings.findChildViewById(rootView, id);
            if (registerLastNameBox == null) {
                break missingId;
            }

            // register_loading must resolve to a FrameLayout or a subclass of it.
            id = R.id.register_loading;
            FrameLayout registerLoading = ViewBindings.findChildViewById(rootView, id);
            if (registerLoading == null) {
                break missingId;
            }

            id = R.id.register_password;
            TextInputEditText registerPassword = ViewBindings.findChildViewById(rootView, id);
            if (registerPassword == null) {
                break missingId;
            }

            id = R.id.register_password_box;
            TextInputLayout registerPasswordBox = ViewBindings.findChildViewById(rootView, id);
            if (registerPasswordBox == null) {
                break missingId;
            }

            id = R.id.register_password_repeat;
            TextInputEditText registerPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
            if (registerPasswordRepeat == null) {
                break missingId;
            }

            id = R.id.register_password_repeat_box;
            TextInputLayout registerPasswordRepeatBox = ViewBindings.findChildViewById(rootView, id);
            if (registerPasswordRepeatBox == null) {
                break missingId;
            }

            id = R.id.register_phone_number;
            TextInputEditText registerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (registerPhoneNumber == null) {
                break missingId;
            }

            id = R.id.register_phone_number_box;
            TextInputLayout registerPhoneNumberBox = ViewBindings.findChildViewById(rootView, id);
            if (registerPhoneNumberBox == null) {
                break missingId;
            }

            // register_pregnant is checked before its two containers, so a layout that lacks all
            // three reports register_pregnant.
            id = R.id.register_pregnant;
            CheckBox registerPregnant = ViewBindings.findChildViewById(rootView, id);
            if (registerPregnant == null) {
                break missingId;
            }

            id = R.id.register_pregnant_container;
            LinearLayout registerPregnantContainer = ViewBindings.findChildViewById(rootView, id);
            if (registerPregnantContainer == null) {
                break missingId;
            }

            id = R.id.register_pregnant_date_container;
            LinearLayout registerPregnantDateContainer = ViewBindings.findChildViewById(rootView, id);
            if (registerPregnantDateContainer == null) {
                break missingId;
            }

            id = R.id.register_privacy_check;
            CheckBox registerPrivacyCheck = ViewBindings.findChildViewById(rootView, id);
            if (registerPrivacyCheck == null) {
                break missingId;
            }

            id = R.id.register_privacy_container;
            LinearLayout registerPrivacyContainer = ViewBindings.findChildViewById(rootView, id);
            if (registerPrivacyContainer == null) {
                break missingId;
            }

            id = R.id.register_privacy_text;
            TextView registerPrivacyText = ViewBindings.findChildViewById(rootView, id);
            if (registerPrivacyText == null) {
                break missingId;
            }

            id = R.id.register_receive_newsletter;
            CheckBox registerReceiveNewsletter = ViewBindings.findChildViewById(rootView, id);
            if (registerReceiveNewsletter == null) {
                break missingId;
            }

            // The only id here that does not follow its variable's name; the result fills
            // registerSubmit.
            id = R.id.register_register;
            Button registerSubmit = ViewBindings.findChildViewById(rootView, id);
            if (registerSubmit == null) {
                break missingId;
            }

            id = R.id.register_remember_me_check;
            CheckBox registerRememberMeCheck = ViewBindings.findChildViewById(rootView, id);
            if (registerRememberMeCheck == null) {
                break missingId;
            }

            id = R.id.register_remember_me_info;
            ImageView registerRememberMeInfo = ViewBindings.findChildViewById(rootView, id);
            if (registerRememberMeInfo == null) {
                break missingId;
            }

            id = R.id.register_scrollview;
            NestedScrollView registerScrollview = ViewBindings.findChildViewById(rootView, id);
            if (registerScrollview == null) {
                break missingId;
            }

            // The toolbar is found as a plain View because only the nested binding needs its
            // concrete type. It is null-checked here so that an absent toolbar is reported by
            // name, like every other view, before ToolbarBinding.bind runs.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Any exception from ToolbarBinding.bind is not caught here and reaches the caller
            // directly, without the message built below.
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

            // Reached only after all forty lookups succeed; the cast throws ClassCastException if
            // the root is not a CoordinatorLayout.
            return new RegisterBinding((CoordinatorLayout) rootView, childrenContainer,
                    registerBornDate, registerBornDateBox, registerCalculated, registerCalculatedBox,
                    registerChildAdd, registerChildGender, registerChildGenderBox, registerChildGenderSpinner,
                    registerEmail, registerEmailBox, registerEmailRepeat, registerEmailRepeatBox,
                    registerErrors, registerFirstName, registerFirstNameBox, registerGender,
                    registerGenderBox, registerGenderSpinner, registerLastName, registerLastNameBox,
                    registerLoading, registerPassword, registerPasswordBox, registerPasswordRepeat,
                    registerPasswordRepeatBox, registerPhoneNumber, registerPhoneNumberBox,
                    registerPregnant, registerPregnantContainer, registerPregnantDateContainer,
                    registerPrivacyCheck, registerPrivacyContainer, registerPrivacyText,
                    registerReceiveNewsletter, registerSubmit, registerRememberMeCheck,
                    registerRememberMeInfo, registerScrollview, toolbarBinding);
        }
        // id still holds the failed lookup, for example R.id.register_privacy_check if that was
        // the first absent view; getResourceName turns it into package:id/register_privacy_check
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a plain NullPointerException, so callers can tell an absent view from other
        // null errors only by this message, not by the exception type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
