/*
 * Two roles with labels read from string resources when the class initializes, and integer codes 0
 * and 1. AccountActivity uses each code as a spinner position, which works because the codes
 * follow the declaration order.
 */
package nl.ralretra.prenatal.pojo;

import nl.ralretra.app.R;
import nl.ralretra.prenatal.App;

public enum UserRole {

    Mom(App.getInstance().getString(R.string.account_role_mam), 0),
    Dad(App.getInstance().getString(R.string.account_role_dad), 1);

    private String stringValue;
    private int intValue;
    private UserRole(String label, int value) {
        stringValue = label;
        intValue = value;
    }

    public int getIntValue() {
        return intValue;
    }

    @Override
    public String toString() {
        return stringValue;
    }

}
