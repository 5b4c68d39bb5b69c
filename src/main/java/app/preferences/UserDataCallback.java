/*
 * Contract for checking for, clearing and setting a UserData value.
 */
package app.preferences;

import br.com.pelsavio.core.sharedPreferences.userdata.model.UserData;

public interface UserDataCallback {
    boolean hasUserData();

    void clearUserData();

    void setUserData(UserData userData);
}
