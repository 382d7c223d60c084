/*
 * Three tests on the church info tab at index 6. The first covers the hill church's about text,
 * its pastor and the map, which holds a single marker with the camera centred on it. The second
 * covers the river church's contact page: its mail, phone, website and directions intents, and the
 * page's details after the system recreates the activity. The third covers directions without a
 * maps app and a denied call permission. The contact page sits in a ViewPager inside the info
 * fragment's child manager, so find searches fragment managers recursively. The helpers idle the
 * main looper after each tap, and they check the permission dialog and the chooser wrapping.
 */
package com.zalnetra.bulletinplusandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.zalnetra.bulletinplusandroid.mvp.view.ChurchInfoFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.ContactFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChurchInfoTest extends BackendTest {

    @Test
    public void churchInfoShowsTheAboutTextThePastorAndAMarkerAtTheChurch() throws Exception {
        MainActivity activity = openChurchInfo("hill", 6);
        ChurchInfoFragment info = find(activity.getSupportFragmentManager(), ChurchInfoFragment.class);

        // The about text arrives asynchronously; text returns an empty string until the view
        // exists, so the wait does not throw.
        TestBackend.waitFor(() -> text(info, R.id.about_church_textview).contains("A young church that meets on the hill above town."));
        assertEquals("Pastor David Okafor", text(info, R.id.information_pastor_textview));

        assertEquals(View.VISIBLE, info.getView().findViewById(R.id.map_container).getVisibility());
        // A one-element array lets the lambda store the map; the assertions read it at once, so
        // they rely on the callback having run before getMapAsync returns.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) info.getChildFragmentManager().findFragmentById(R.id.map_fragment)).getMapAsync(googleMap -> map[0] = googleMap);
        assertEquals(1, map[0].getMarkers().size());
        // Both the marker and the camera target must sit at the church's coordinates, to within
        // 1e-9 degrees.
        assertAt(45.0100, -93.3000, map[0].getMarkers().get(0).getPosition());
        assertEquals("Hillside Fellowship", map[0].getMarkers().get(0).getTitle());
        assertAt(45.0100, -93.3000, map[0].getCameraPosition().target);
    }

    @Test
    public void theContactPageMailsCallsOpensTheSiteAndGivesDirections() throws Exception {
        MainActivity activity = openChurchInfo("river", 6);
        ContactFragment contact = openContactPage(activity);
        ShadowActivity shadow = shadowOf(activity);
        String server = TestBackend.backend.serverUrl();

        click(contact, R.id.church_email_textview);
        // Mail goes through a chooser, so chosen unwraps the inner intent before its action and
        // address are checked.
        Intent mail = chosen(shadow.getNextStartedActivity());
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:office@riverside.example", mail.getDataString());

        click(contact, R.id.church_phone_textview);
        // The first tap only asks for CALL_PHONE and starts no call.
        ShadowActivity.PermissionsRequest request = askedForThePhone(shadow);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The grant is recorded on the application and the result is delivered by hand, because
        // the shadow's permission dialog does not answer on its own.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // The call starts once the granted result arrives; the second tap below calls at once,
        // because the permission is now held.
        assertCall(shadow.getNextStartedActivity());
        click(contact, R.id.church_phone_textview);
        assertCall(shadow.getNextStartedActivity());

        click(contact, R.id.church_website_textview);
        Intent site = chosen(shadow.getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        // The website address is built from the test server's address, so the check does not
        // depend on where the backend runs.
        assertEquals(server + "files/bulletin.html", site.getDataString());

        // Without this, no activity handles the navigation link and directions take the error path
        // covered by the next test.
        installMaps();
        click(contact, R.id.church_get_direction_textview);
        Intent directions = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // These are the river church's coordinates, which differ from the hill church's 45.0100,
        // -93.3000, so the intent carries this church's location.
        assertEquals("google.navigation:q=44.9778,-93.2650", directions.getDataString());
        assertEquals("com.google.android.apps.maps", directions.getPackage());

        // Recreated by the system, as on a rotation, the page still shows the church's details.
        MainActivity recreated = TestBackend.recreate();
        TestBackend.waitFor(() -> recreated.findViewById(R.id.tab_layout) != null);
        ((TabLayout) recreated.findViewById(R.id.tab_layout)).getTabAt(6).select();
        TestBackend.waitFor(() -> find(recreated.getSupportFragmentManager(), ChurchInfoFragment.class) != null
                && find(recreated.getSupportFragmentManager(), ChurchInfoFragment.class).getView() != null);
        // Reading the email from the recreated page shows that the church's details survive the
        // recreation.
        assertEquals("office@riverside.example", text(openContactPage(recreated), R.id.church_email_textview));
    }

    @Test
    public void withoutAMapsAppDirectionsShowAnErrorAndADeniedPermissionPlacesNoCall() throws Exception {
        MainActivity activity = openChurchInfo("river", 6);
        ContactFragment contact = openContactPage(activity);
        ShadowActivity shadow = shadowOf(activity);

        click(contact, R.id.church_get_direction_textview);
        // Without installMaps nothing handles the link, so no activity starts and a toast shows
        // instead.
        assertNull(shadow.getNextStartedActivity());
        assertEquals("Error!", ShadowToast.getTextOfLatestToast());

        click(contact, R.id.church_phone_textview);
        ShadowActivity.PermissionsRequest request = askedForThePhone(shadow);
        // The denied result must leave no call intent queued.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadow.getNextStartedActivity());
    }

    private static MainActivity openChurchInfo(String church, int tab) throws Exception {
        MainActivity activity = TestBackend.openMainScreen(church);
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        TestBackend.waitFor(() -> find(activity.getSupportFragmentManager(), ChurchInfoFragment.class) != null
                && find(activity.getSupportFragmentManager(), ChurchInfoFragment.class).getView() != null);
        return activity;
    }

    private static ContactFragment openContactPage(MainActivity activity) throws Exception {
        ChurchInfoFragment info = find(activity.getSupportFragmentManager(), ChurchInfoFragment.class);
        ((ViewPager) info.getView().findViewById(R.id.information_view_pager)).setCurrentItem(2);
        TestBackend.waitFor(() -> find(info.getChildFragmentManager(), ContactFragment.class) != null
                && find(info.getChildFragmentManager(), ContactFragment.class).getView() != null);
        return find(info.getChildFragmentManager(), ContactFragment.class);
    }

    /** Makes a maps app that handles navigation links present, as on a phone with Google Maps. */
    private static void installMaps() {
        // The component names are those of Google Maps, which the directions intent targets by
        // package.
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("google.navigation");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(maps);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(maps, filter);
    }

    /** Taps the view and lets the main looper run, as between two taps of a user. */
    private static void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The system's permission dialog is started (and no call); returns the request it shows. */
    private static ShadowActivity.PermissionsRequest askedForThePhone(ShadowActivity shadow) {
        // The permission request shows up as a started activity with this action, and the
        // following null shows that no call intent was queued with it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadow.getNextStartedActivity().getAction());
        assertNull(shadow.getNextStartedActivity());
        assertEquals(Manifest.permission.CALL_PHONE, shadow.getLastRequestedPermission().requestedPermissions[0]);
        return shadow.getLastRequestedPermission();
    }

    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real intent in EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static void assertCall(Intent call) {
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // Both call paths, after a grant and with the permission already held, must dial the same
        // number.
        assertEquals("tel:+15550100", call.getDataString());
    }

    private static void assertAt(double latitude, double longitude, LatLng position) {
        assertEquals(latitude, position.latitude, 1e-9);
        assertEquals(longitude, position.longitude, 1e-9);
    }

    private static String text(Fragment fragment, int id) {
        TextView view = fragment.getView().findViewById(id);
        // An empty string stands in for a missing view, so callers can poll before the layout is
        // ready.
        return view == null ? "" : view.getText().toString();
    }

    /**
     * The search is depth-first through child managers and returns the first fragment of the type,
     * or null when none is found.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            // Only added fragments are searched into, since a fragment that is not attached cannot
            // hand out its child manager.
            if (fragment.isAdded()) {
                T found = find(fragment.getChildFragmentManager(), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
