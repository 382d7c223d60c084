/*
 * Keeps the push-group subscriptions of this device's stored token in step with a checkable list.
 * onCreate injects the api and the repository, sets up the list and calls loadGroups, which
 * fetches the groups off the main thread and hands them to showGroups. showGroups fills the rows
 * and the groups field in the same order. A tap then calls setGroupEnabled with the row's new
 * checked state, which sends enable or disable for that group and puts the row back on failure.
 * Row positions and groups indexes stay in step only because both come from the same list.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.base.model.GroupInfo;
import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the push groups of this device's token with their subscribed state. A tap on a group
 * enables or disables it at the backend.
 */
public class SettingsActivity extends AppCompatActivity {

    /**
     * Package-private so SettingsActivityInjector can assign them.
     */
    BulletinApi notificationService;
    /**
     * Supplies the push token that every request sends.
     */
    ChurchRepository session;

    /**
     * Its checked rows mirror the backend's subscribed state, row for row with groups.
     */
    private ListView mListView;
    /**
     * Null until the first successful load. setGroupEnabled reads a group id by row position from
     * it, so it must hold the same order as the rows.
     */
    private List<GroupInfo> groups;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before loadGroups, which dereferences notificationService and
        // session.
        BulletinApplication.component.inject(this);
        setContentView(R.layout.activity_settings);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The action bar was set on the line before, so it is present here. Its up arrow is
        // handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mListView = findViewById(R.id.settings_listview);
        // Multiple choice gives each row its own checked state, which the click listener reads
        // after the list has toggled it.
        mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list has already toggled the row, so its checked state is the wanted one.
                setGroupEnabled(position, mListView.isItemChecked(position));
            }
        });

        // Runs on every create, so a recreated activity fetches the groups again instead of
        // keeping them.
        loadGroups();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up just finishes this screen; returning true marks the event handled.
        finish();
        return true;
    }

    private void loadGroups() {
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the list may be touched. On error the list stays empty and only a toast appears.
        notificationService.getPushGroups(session.getFcmToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<GroupInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<GroupInfo> groupInfos) {
                        showGroups(groupInfos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showNetworkError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void showGroups(List<GroupInfo> groupInfos) {
        // Kept so that a later tap can turn a row position into its group id.
        groups = groupInfos;
        List<String> names = new ArrayList<>();
        for (GroupInfo group : groupInfos) {
            names.add(group.getGroupName());
        }
        // This layout draws a check mark on each row, and the multiple-choice mode toggles it.
        mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        // is_subscribed is 1 for a subscribed group; any other value, or none, leaves it unchecked.
        for (int i = 0; i < groupInfos.size(); i++) {
            // Calling equals on the constant avoids unboxing a null subscribed value.
            mListView.setItemChecked(i, Integer.valueOf(1).equals(groupInfos.get(i).getSubscribed()));
        }
    }

    private void setGroupEnabled(final int position, final boolean enabled) {
        // The token is read again on each tap, not cached from the load.
        String token = session.getFcmToken();
        String groupId = groups.get(position).getGroupId();
        // For example, ticking row 2 sends enable with the id of groups.get(2), and unticking it
        // sends disable.
        Observable<ResponseBody> request = enabled
                ? notificationService.enablePushGroup(token, groupId)
                : notificationService.disablePushGroup(token, groupId);
        // On success the row keeps the state the user gave it, and the response body is ignored.
        request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The row goes back to the state the backend still has.
                        mListView.setItemChecked(position, !enabled);
                        showNetworkError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void showNetworkError() {
        // A short toast shared by both the load failure and the toggle failure.
        Toast.makeText(this, R.string.error_network, Toast.LENGTH_SHORT).show();
    }
}
