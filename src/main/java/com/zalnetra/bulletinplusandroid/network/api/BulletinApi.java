package com.zalnetra.bulletinplusandroid.network.api;

import com.zalnetra.bulletinplusandroid.base.model.GroupInfo;
import com.zalnetra.bulletinplusandroid.base.model.ListItemData;
import com.zalnetra.bulletinplusandroid.model.BibleChapter;
import com.zalnetra.bulletinplusandroid.model.BibleReadingPlan;
import com.zalnetra.bulletinplusandroid.network.model.ChurchData;
import com.zalnetra.bulletinplusandroid.model.ChurchSnapshot;
import com.zalnetra.bulletinplusandroid.model.ShortChurchInfo;

import d.b.e_2;

import g.g0;

import j.b0.f_2;
import j.b0.t;
import j.b0.u;
import j.b0.y;
import j.d_2;

import java.util.List;
import java.util.Map;

/**
 *
 * The main api for the app; the video config is fetched through VideoConfigApi.
 *
 */

public interface BulletinApi {

    // Returns the list of churches
    @f_2("index.php?code=Pixel")
    e_2<List<ShortChurchInfo>> getChurchList();

    /**
     * Same endpoint as getChurchData, but splashscreen_only=true in the fixed query narrows the
     * reply, so it maps to ChurchSnapshot rather than ChurchData.
     */
    @f_2("get_church_data_v2.php?code=BulletinPlus&splashscreen_only=true")
    e_2<ChurchSnapshot> getSplashScreen(@t("church_id") String id);

    // Returns all the church data
    @f_2("get_church_data_v2.php?code=BulletinPlus")
    e_2<ChurchData> getChurchData(@t("church_id") String id);

    /**
     * Unlike every other call here, the annotation carries no path, so the whole target comes from
     * url. Its return type also differs from the rest.
     */
    @f_2
    d_2<g0> getUrl(@y String url);

    /**
     * Entries of notificationSettings are sent alongside the fixed action and code and the three
     * named values.
     */
    @f_2("record_church_v2.php?action=add&code=BulletinPlus")
    e_2<g0> addDevice(@t("device_token") String token, @t("device") String device, @t("church") String id, @u Map<String, String> notificationSettings);

    @f_2("app_push_notifications.php?code=BulletinPlus&action=disable_push_group")
    e_2<g0> disablePushGroup(@t("device_token") String token, @t("group_id") String groupId);

    @f_2("app_push_notifications.php?code=BulletinPlus&action=enable_push_group")
    e_2<g0> enablePushGroup(@t("device_token") String token, @t("group_id") String groupId);

    @f_2("app_push_notifications.php?code=BulletinPlus&action=get_push_groups_list")
    e_2<List<GroupInfo>> getPushGroups(@t("device_token") String token);

    @f_2("get_church_push_feed.php?code=BulletinPlus")
    e_2<List<ListItemData>> getPushFeed(@t("church_id") String id);

    @f_2("get_church_data_v2.php?code=BulletinPlus&action=get_reading_plan_content_v2")
    e_2<BibleReadingPlan> getReadingPlanContent(@t("church_id") String id, @t("date") String date);

    @f_2("get_church_data_v2.php?code=BulletinPlus&action=get_bible_chapter_content_v2")
    e_2<BibleChapter> getBibleChapterContent(@t("church_id") String id, @t("chapter") String chapter);

    @f_2("get_church_data_v2.php?&action=get_bible_book_chapters&code=BulletinPlus")
    e_2<List<String>> getBibleBookChapters(@t("church_id") String id, @t("book") String book);

    /**
     * The value passed as professionName goes out under the key "church".
     */
    @f_2("record_view_v2.php?code=BulletinPlus")
    e_2<g0> recordView(@t("church") String professionName, @t("device_token") String token, @t("device") String deviceType);

    /**
     * Takes the same three keys as addDevice, with action=remove instead of add.
     */
    @f_2("record_church_v2.php?action=remove&code=BulletinPlus")
    e_2<g0> removeDevice(@t("device_token") String token, @t("device") String device, @t("church") String id);



}
