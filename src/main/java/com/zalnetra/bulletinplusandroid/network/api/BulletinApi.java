/*
 * Declares the Retrofit endpoints of the bulletin backend. Each one is a GET on a path relative to
 * the Retrofit base URL, and its fixed query string is merged with the annotated parameters. Every
 * method except getUrl returns an RxJava Observable that emits the parsed reply or the raw
 * ResponseBody once per request.
 */
package com.zalnetra.bulletinplusandroid.network.api;

import com.zalnetra.bulletinplusandroid.base.model.GroupInfo;
import com.zalnetra.bulletinplusandroid.base.model.ListItemData;
import com.zalnetra.bulletinplusandroid.model.BibleChapter;
import com.zalnetra.bulletinplusandroid.model.BibleReadingPlan;
import com.zalnetra.bulletinplusandroid.model.ChurchConfig;
import com.zalnetra.bulletinplusandroid.model.ChurchSnapshot;
import com.zalnetra.bulletinplusandroid.model.ShortChurchInfo;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import retrofit2.Call;

import java.util.List;
import java.util.Map;

/**
 *
 * The main api for the app; the video config is fetched through VideoConfigApi.
 *
 */

public interface BulletinApi {

    // Returns the list of churches
    @GET("index.php?code=Pixel")
    Observable<List<ShortChurchInfo>> getChurchList();

    /**
     * Same endpoint as getChurchData, but splashscreen_only=true in the fixed query narrows the
     * reply, so it maps to ChurchSnapshot rather than ChurchConfig.
     */
    @GET("get_church_data_v2.php?code=BulletinPlus&splashscreen_only=true")
    Observable<ChurchSnapshot> getSplashScreen(@Query("church_id") String id);

    // Returns all the church data
    @GET("get_church_data_v2.php?code=BulletinPlus")
    Observable<ChurchConfig> getChurchData(@Query("church_id") String id);

    @GET
    Call<ResponseBody> getUrl(@Url String url);

    /**
     * Registers a device token for a church. Each entry of notificationSettings becomes an extra
     * query parameter, and a null key or value throws when the request is built.
     */
    @GET("record_church_v2.php?action=add&code=BulletinPlus")
    Observable<ResponseBody> addDevice(@Query("device_token") String token, @Query("device") String device, @Query("church") String id, @QueryMap Map<String, String> notificationSettings);

    /**
     * Pairs with enablePushGroup: both identify the device by its push token and differ only in
     * the fixed action.
     */
    @GET("app_push_notifications.php?code=BulletinPlus&action=disable_push_group")
    Observable<ResponseBody> disablePushGroup(@Query("device_token") String token, @Query("group_id") String groupId);

    @GET("app_push_notifications.php?code=BulletinPlus&action=enable_push_group")
    Observable<ResponseBody> enablePushGroup(@Query("device_token") String token, @Query("group_id") String groupId);

    @GET("app_push_notifications.php?code=BulletinPlus&action=get_push_groups_list")
    Observable<List<GroupInfo>> getPushGroups(@Query("device_token") String token);

    /**
     * Returns the push feed items for one church as ListItemData.
     */
    @GET("get_church_push_feed.php?code=BulletinPlus")
    Observable<List<ListItemData>> getPushFeed(@Query("church_id") String id);

    @GET("get_church_data_v2.php?code=BulletinPlus&action=get_reading_plan_content_v2")
    Observable<BibleReadingPlan> getReadingPlanContent(@Query("church_id") String id, @Query("date") String date);

    @GET("get_church_data_v2.php?code=BulletinPlus&action=get_bible_chapter_content_v2")
    Observable<BibleChapter> getBibleChapterContent(@Query("church_id") String id, @Query("chapter") String chapter);

    @GET("get_church_data_v2.php?&action=get_bible_book_chapters&code=BulletinPlus")
    Observable<List<String>> getBibleBookChapters(@Query("church_id") String id, @Query("book") String book);

    /**
     * The church id goes out under the key "church".
     */
    @GET("record_view_v2.php?code=BulletinPlus")
    Observable<ResponseBody> recordView(@Query("church") String id, @Query("device_token") String token, @Query("device") String deviceType);

    /**
     * Mirror of addDevice, with action=remove and no notification settings.
     */
    @GET("record_church_v2.php?action=remove&code=BulletinPlus")
    Observable<ResponseBody> removeDevice(@Query("device_token") String token, @Query("device") String device, @Query("church") String id);



}
