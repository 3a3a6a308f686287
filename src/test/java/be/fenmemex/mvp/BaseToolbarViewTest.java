package be.fenmemex.mvp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import be.fenmemex.terva.AppDriver;
import be.fenmemex.terva.activity.startup.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import platform.PlatformServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** The data binding runtime as the mvp library's base_toolbar screens use it. */
@RunWith(RobolectricTestRunner.class)
public class BaseToolbarViewTest {

    @Test
    public void welcomePhoneNumberScreenIsBoundToTheRealViews() throws Exception {
        PlatformServer.getOrStart().reset();
        AppDriver.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppDriver.follow().findViewById(be.fenmemex.terva.R.id.start).performClick();
        Activity screen = AppDriver.follow();

        // base_toolbar, bound by DataBindingUtil.setContentView: the title set and the toolbar hidden
        // through the binding are the layout's own views
        TextView title = screen.findViewById(R.id.toolbar_title);
        assertEquals(screen.getString(R.string.app_name), title.getText().toString());
        View toolbar = screen.findViewById(R.id.toolbar);
        assertSame(toolbar, title.getParent());
        assertEquals(View.GONE, toolbar.getVisibility());
        // the screen's layout, inflated into zembro_content with attach-to-parent: its binding is the child's
        View content = screen.findViewById(be.fenmemex.terva.R.id.scroll);
        assertSame(screen.findViewById(R.id.zembro_content), content.getParent());
        EditText countryCode = screen.findViewById(be.fenmemex.terva.R.id.country_code);
        assertEquals("+32", countryCode.getText().toString());
    }
}
