package app.di;

import nl.ralretra.prenatal.fcm.PrenatalFirebaseMessagingService;
import nl.ralretra.prenatal.ui.activities.AccountActivity;
import nl.ralretra.prenatal.ui.activities.ChangePasswordActivity;
import nl.ralretra.prenatal.ui.activities.ContactActivity;
import nl.ralretra.prenatal.ui.activities.FAQActivity;
import nl.ralretra.prenatal.ui.activities.FeedActivity;
import nl.ralretra.prenatal.ui.activities.ForgotPasswordActivity;
import nl.ralretra.prenatal.ui.activities.LoginActivity;
import nl.ralretra.prenatal.ui.activities.MainActivity;
import nl.ralretra.prenatal.ui.activities.MyAccountActivity;
import nl.ralretra.prenatal.ui.activities.OnboardingActivity;
import nl.ralretra.prenatal.ui.activities.PartnerActivity;
import nl.ralretra.prenatal.ui.activities.RegisterActivity;
import nl.ralretra.prenatal.ui.activities.SettingsActivity;
import nl.ralretra.prenatal.ui.activities.SocialActivity;
import nl.ralretra.prenatal.ui.activities.SplashActivity;
import nl.ralretra.prenatal.ui.activities.StoreLocatorActivity;
import nl.ralretra.prenatal.ui.checklist.ChecklistActivity;
import nl.ralretra.prenatal.ui.views.ErrorView;
import nl.ralretra.prenatal.ui.views.InAppWebView;
import nl.ralretra.prenatal.ui.views.MenuView;
import nl.ralretra.prenatal.ui.views.SectionView;
import nl.ralretra.prenatal.ui.views.StoreDialog;

import o8.ChecklistRepository;

import app.links.LinkHandler;

import app.ui.ContentAdapter;
import app.ui.FaqAdapter;
import app.ui.HomeFeedAdapter;
import app.ui.ShoppingListAdapter;

import y8.AppDialogFragment;
import y8.FragmentView;
import y8.PickerView;
import y8.ProfileFragment;
import y8.Timeline;

import z8.ItemView;
import z8.StepView;
import z8.WeekCard;

/**
 * Injection entry points, one per target type. Each call fills the fields of an instance the
 * caller has already created.
 */
public interface AppComponent {
    void injectAccountActivity(AccountActivity accountActivity);

    /**
     * The method name differs from the parameter type; callers go by the type.
     */
    void injectCardView(FaqAdapter faqAdapter);

    void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);

    void injectChecklistActivity(ChecklistActivity checklistActivity);

    void injectContactActivity(ContactActivity contactActivity);

    /**
     * Takes a LinkHandler despite its name.
     */
    void injectDialog(LinkHandler linkHandler);

    void injectDialogFragment(AppDialogFragment dialogFragment);

    void injectErrorView(ErrorView errorView);

    void injectFaqActivity(FAQActivity faqActivity);

    void injectFeedActivity(FeedActivity feedActivity);

    void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);

    /**
     * Takes a ShoppingListAdapter.
     */
    void injectFragment(ShoppingListAdapter shoppingListAdapter);

    void injectFragmentView(FragmentView fragmentView);

    void injectInAppWebView(InAppWebView inAppWebView);

    void injectItemView(ItemView itemView);

    /**
     * Takes a ContentAdapter.
     */
    void injectListView(ContentAdapter contentAdapter);

    void injectLoginActivity(LoginActivity loginActivity);

    void injectMainActivity(MainActivity mainActivity);

    void injectMessagingService(PrenatalFirebaseMessagingService prenatalFirebaseMessagingService);

    void injectMyAccountActivity(MyAccountActivity myAccountActivity);

    void injectOnboardingActivity(OnboardingActivity onboardingActivity);

    void injectPartnerActivity(PartnerActivity partnerActivity);

    void injectPickerView(PickerView pickerView);

    void injectProfileFragment(ProfileFragment profileFragment);

    void injectRegisterActivity(RegisterActivity registerActivity);

    /**
     * Takes a StoreDialog.
     */
    void injectRowView(StoreDialog storeDialog);

    void injectSectionView(SectionView sectionView);

    /**
     * Takes a ChecklistRepository.
     */
    void injectSessionHolder(ChecklistRepository checklistRepository);

    void injectSettingsActivity(SettingsActivity settingsActivity);

    void injectSocialActivity(SocialActivity socialActivity);

    void injectSplashActivity(SplashActivity splashActivity);

    /**
     * Takes a MenuView.
     */
    void injectStatusView(MenuView menuView);

    void injectStepView(StepView stepView);

    void injectStoreLocatorActivity(StoreLocatorActivity storeLocatorActivity);

    void injectTimeline(Timeline timeline);

    void injectWeekCard(WeekCard weekCard);

    /**
     * Takes a HomeFeedAdapter.
     */
    void injectWebFragment(HomeFeedAdapter homeFeedAdapter);
}
