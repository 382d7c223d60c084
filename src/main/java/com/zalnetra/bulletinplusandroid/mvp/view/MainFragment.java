/*
 * The church's main screen: a pager of button tabs under the activity's toolbar. onViewCreated
 * binds the toolbar and tab views from the activity's content view. The presenter then drives the
 * screen through MainScreenView. showMainContent stores the config and icons, builds the
 * ChannelPagerAdapter, colours and labels the tabs, restores savedTab and opens any announcement
 * MainActivity kept from its intent. updateRedDot, selectSavedTab and openMediaDetail are public.
 * The first two read church unguarded, so they need showMainContent to have run. The options menu
 * offers changing the church or opening the settings.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.arellomobile.mvp.MvpAppCompatFragment;
import com.google.android.material.tabs.TabLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.model.Announcement;
import com.zalnetra.bulletinplusandroid.model.ChurchConfig;
import com.zalnetra.bulletinplusandroid.mvp.adapter.ChannelPagerAdapter;
import com.zalnetra.bulletinplusandroid.presenter.MainScreenPresenter;
import com.zalnetra.bulletinplusandroid.util.FlavorConfig;
import com.zalnetra.bulletinplusandroid.util.FragmentExtensionsKt;
import com.zalnetra.bulletinplusandroid.util.HashUtils;

import java.util.List;

/**
 * The church's main screen: one tab per button, each showing what FragmentFactory builds for it,
 * under the toolbar in the church's colour with its name and the notification icons.
 */
public class MainFragment extends MvpAppCompatFragment implements MainScreenView {

    /**
     * Filled by ButterKnife.bind in onViewCreated and cleared again by unbind in onDestroyView.
     */
    NonSwipeableViewPager mNonSwipeableViewPager;
    TabLayout mTabLayout;
    TextView mToolbarTitleTextView;
    ImageView mLeftNotificationImageView;
    ImageView mCenterNotificationImageView;

    MainScreenPresenter presenter;

    private Unbinder unbinder;

    private ChurchConfig church;

    /**
     * Button icons in button order; the list may be shorter than the buttons or hold nulls, which
     * iconAt turns into no icon.
     */
    private List<Bitmap> icons;

    /**
     * The tab to show when the content is shown again, or -1.
     */
    private int savedTab = -1;

    /**
     * Both notification icons share this listener and open NotificationFragment on the back stack.
     */
    private final View.OnClickListener notificationClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, new NotificationFragment(), NotificationFragment.class.getSimpleName())
                    .addToBackStack(NotificationFragment.class.getSimpleName())
                    .commit();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the change-church and settings items
        // never appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar views belong to the activity, so the binding looks in the whole content view.
        unbinder = ButterKnife.bind(this, getActivity().findViewById(android.R.id.content));
        mLeftNotificationImageView.setOnClickListener(notificationClickListener);
        mCenterNotificationImageView.setOnClickListener(notificationClickListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Content screens change the toolbar for themselves; back here it shows the main screen's.
        FragmentExtensionsKt.showToolbarLayout(this);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // The main screen shows the left notification icon and the title, and hides the centre
        // icon.
        mLeftNotificationImageView.setVisibility(View.VISIBLE);
        mToolbarTitleTextView.setVisibility(View.VISIBLE);
        mCenterNotificationImageView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound activity views so the fragment does not keep them after its own view
        // is gone.
        unbinder.unbind();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main_fragment_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_change_church:
                presenter.changeChurch();
                return true;
            case R.id.action_notification_settings:
                startActivity(new Intent(getActivity(), SettingsActivity.class));
                return true;
        }
        // Items other than the two handled above fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showHint() {
        Toast.makeText(getContext(), FlavorConfig.Companion.helpTextForFlavor("bulletinPlus"), Toast.LENGTH_LONG).show();
    }

    @Override
    public void setTitle(String title) {
        FragmentExtensionsKt.setToolbarTitle(this, title);
    }

    /**
     * Casts the host to NavigationView; MainActivity implements it and queues the unregistration
     * with its FCM token.
     */
    @Override
    public void reloadChurch(String churchId, String churchName) {
        ((NavigationView) getActivity()).unregisterChurch(churchId, churchName);
    }

    @Override
    public void setToolbarColor(String color) {
        FragmentExtensionsKt.setToolbarColor(this, color);
    }

    @Override
    public void showMainContent(ChurchConfig config, List<Bitmap> icons) {
        church = config;
        this.icons = icons;
        mNonSwipeableViewPager.setAdapter(new ChannelPagerAdapter(getChildFragmentManager(), config));
        mTabLayout.setupWithViewPager(mNonSwipeableViewPager);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // bar colour must be a valid colour string after prefixing.
        int barColor = Color.parseColor(HashUtils.prefixWithHash(config.bottomBarBg));
        mTabLayout.setBackgroundColor(barColor);
        // Labels light on a dark bar, dark on a light one.
        if (ColorUtils.calculateLuminance(barColor) < 0.5) {
            mTabLayout.setTabTextColors(0xCCFFFFFF, Color.WHITE);
        }
        // Assumes ChannelPagerAdapter made one page per button; a shorter page count would make
        // getTabAt return null here.
        for (int i = 0; i < config.buttons.size(); i++) {
            mTabLayout.getTabAt(i).setText(config.buttons.get(i).name).setIcon(iconAt(i));
        }
        // Runs after the plain icons are set, so the announcements tab ends up with its dotted
        // icon when needed.
        updateRedDot();

        // Applies a selection that selectSavedTab recorded while the view did not exist.
        if (savedTab >= 0) {
            mNonSwipeableViewPager.setCurrentItem(savedTab);
        }

        // The id is cleared before opening, so a later showMainContent call does not open the same
        // announcement again.
        String announcementId = ((MainActivity) getActivity()).announcementId;
        if (announcementId != null) {
            ((MainActivity) getActivity()).announcementId = null;
            openMediaDetail(announcementId);
        }
    }

    @Override
    public void reopenActivity() {
        startActivity(new Intent(getActivity(), MainActivity.class));
        getActivity().finish();
    }

    private Drawable iconAt(int position) {
        // Returns null when there are no icons, the index is past the list or the bitmap is null;
        // the tab then shows text only.
        if (icons == null || position >= icons.size() || icons.get(position) == null) {
            return null;
        }
        return new BitmapDrawable(getResources(), icons.get(position));
    }

    /**
     * Marks the announcements tab with a red dot while an announcement is unread.
     */
    public void updateRedDot() {
        int index = church.indexOfButtonId12();
        // A negative index means no announcements button. A null mTabLayout means the view is
        // unbound, so there is no tab to change.
        if (index < 0 || mTabLayout == null) {
            return;
        }
        // Starts from the plain icon every time, so repeated calls never stack dots.
        Drawable icon = iconAt(index);
        if (presenter.hasUnreadAnnouncements()) {
            Drawable dot = ContextCompat.getDrawable(getContext(), R.drawable.red_dot);
            if (icon == null) {
                icon = dot;
            } else {
                // The dot takes the top-right third of the icon, the icon still seen.
                LayerDrawable layers = new LayerDrawable(new Drawable[]{icon, dot});
                int width = icon.getIntrinsicWidth();
                int height = icon.getIntrinsicHeight();
                // For a 48 x 48 icon the dot is inset 32 from the left and 32 from the bottom,
                // leaving a 16 x 16 square in the top-right corner.
                layers.setLayerInset(1, width * 2 / 3, 0, 0, height * 2 / 3);
                icon = layers;
            }
        }
        // The icon is always reset, so the dot disappears once no announcement is unread.
        mTabLayout.getTabAt(index).setIcon(icon);
    }

    /**
     * Shows the bulletin's tab (button id "1"), now or when the content is shown again.
     */
    public void selectSavedTab() {
        savedTab = church.indexOfButtonId1();
        // If the pager is unbound, savedTab is kept and showMainContent applies it later.
        if (mNonSwipeableViewPager != null && savedTab >= 0) {
            mNonSwipeableViewPager.setCurrentItem(savedTab);
        }
    }

    /**
     * Opens the detail of the church's announcement with that id, and counts it as read.
     */
    public void openMediaDetail(String announcementId) {
        // The presenter both finds the announcement and counts it as read. A null result means no
        // announcement matched, and nothing is opened.
        Announcement announcement = presenter.readAnnouncement(announcementId);
        if (announcement != null) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, MediaDetailFragment.newInstanceForAnnouncement(announcement), MediaDetailFragment.class.getSimpleName())
                    .addToBackStack(MediaDetailFragment.class.getSimpleName())
                    .commit();
        }
    }
}
