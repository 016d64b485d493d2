/*
 * Three sexes, each with a label read from the app's string resources and an integer code from 0
 * to 2. The labels are fetched when the enum class first initializes, so App.getInstance() must
 * already be available then.
 */
package nl.ralretra.prenatal.pojo;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.App;

public enum ChildSex {

    Unknown(App.getInstance().getString(R.string.account_expect_unknown), 0),
    Male(App.getInstance().getString(R.string.account_expect_boy), 1),
    Female(App.getInstance().getString(R.string.account_expect_girl), 2);

    private String stringValue;
    private int intValue;
    private ChildSex(String label, int value) {
        stringValue = label;
        intValue = value;
    }

    /**
     * Linear search over the codes; an unmatched value such as 7 returns Male, not Unknown.
     */
    public static ChildSex valueOf(int value) {
        for (ChildSex e : values()) {
            if (e.getIntValue() == value) return e;
        }

        return ChildSex.Male;
    }

    public int getIntValue() {
        return intValue;
    }

    @Override
    public String toString() {
        return stringValue;
    }

}
