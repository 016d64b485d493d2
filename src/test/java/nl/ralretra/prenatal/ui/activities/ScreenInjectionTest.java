package nl.ralretra.prenatal.ui.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenInjectionTest {

    @Test
    public void loginScreenGetsEveryFieldFromTheSharedGraph() {
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).create().get();
        LoginActivity second = Robolectric.buildActivity(LoginActivity.class).create().get();

        assertNotNull(first.tracker);
        assertNotNull(first.apiService);
        assertNotNull(first.userService);
        assertSame(first.apiService, first.authService);
        assertSame(first.userService, first.sessionService);
        assertSame(first.apiService, second.apiService);
        assertSame(first.tracker, second.tracker);
    }
}
