/*
 * Holds three integer resource ids for one onboarding page: phone image, title and description.
 */
package nl.ralretra.prenatal.pojo;

public class OnboardingPage {

    public OnboardingPage(int phoneRes, int titleRes, int descRes) {
        this.mPhoneRes = phoneRes;
        this.mTitleRes = titleRes;
        this.mDescRes = descRes;
    }

    public int mDescRes;

    public int mTitleRes;

    public int mPhoneRes;

}
