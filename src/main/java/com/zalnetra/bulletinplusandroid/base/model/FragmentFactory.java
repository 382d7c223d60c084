/*
 * Maps bulletin buttons and announcements to the fragment that shows them. createFragment
 * dispatches on the button's id string: some ids open a browser on the bulletin or button URL, and
 * others open list, blog, Bible, media, gallery, podcast or tab screens. createItemFragment and
 * createDefaultFragment share one priority order: non-empty embed code gives a video, then a file
 * gives a PDF reader, then a URL gives a browser, and otherwise a stub. An id of null or "0" falls
 * through to createDefaultFragment.
 */
package com.zalnetra.bulletinplusandroid.base.model;

import com.zalnetra.bulletinplusandroid.base.ToolbarFragment;
import com.zalnetra.bulletinplusandroid.model.Announcement;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;
import com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.AudioPodcastFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.BibleFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.BibleReadingPlanFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.BlogFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.BrowserFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.ChurchInfoFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.GalleryListFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.GroupGridFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.GroupListFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.HorizontalTabFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.MediaDetailFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.PdfReaderFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.VerticalTabFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.VideoFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.VideoPodcastFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.StubFragment;

import com.arellomobile.mvp.MvpAppCompatFragment;

public class FragmentFactory {

    // a button ID of "0", like a missing one, opens the default content
    public static MvpAppCompatFragment createFragment(BulletinContent button) {
        // A null buttonId skips the whole chain and reaches createDefaultFragment at the end, the
        // same outcome as "0".
        if (button.buttonId != null) {
            if (button.buttonId.equals("0")) {
                return createDefaultFragment(button);
            } else {
                if (button.buttonId.equals("1")) {
                    // Only id "1" uses bulletinUrl; ids 2, 3, 6, 17, 18, 19, 21 and 22 all open
                    // the button's url.
                    return BrowserFragment.newInstance(button.bulletinUrl);
                }
                if (button.buttonId.equals("2")) {
                    return BrowserFragment.newInstance(button.url);
                }
                if (button.buttonId.equals("3")) {
                    return BrowserFragment.newInstance(button.url);
                }
                if (button.buttonId.equals("4")) {
                    // viewType must be non-null for id "4"; a value other than "list" or "grid"
                    // leaves this block, matches no later id, and ends at the stub.
                    if (button.viewType.equals("list")) {
                        return GroupListFragment.newInstance(button);
                    }
                    if (button.viewType.equals("grid")) {
                        return GroupGridFragment.newInstance(button);
                    }
                }
                if (button.buttonId.equals("5")) {
                    return BlogFragment.newInstance(button);
                }
                if (button.buttonId.equals("6")) {
                    return BrowserFragment.newInstance(button.url);
                }
                if (button.buttonId.equals("7")) {
                    return BibleFragment.newInstance(button.books);
                }
                if (button.buttonId.equals("8")) {
                    return BibleReadingPlanFragment.newInstance(button);
                }
                if (button.buttonId.equals("9")) {
                    return ChurchInfoFragment.newInstance(button);
                }
                if (button.buttonId.equals("10")) {
                    return MediaDetailFragment.newInstanceForButton(button);
                }
                if (button.buttonId.equals("11")) {
                    return GalleryListFragment.newInstance(button);
                }
                if (button.buttonId.equals("12")) {
                    return AnnouncementFragment.newInstance(button);
                }
                if (button.buttonId.equals("13")) {
                    return AudioPodcastFragment.newInstance(button);
                }
                if (button.buttonId.equals("14")) {
                    return VideoPodcastFragment.newInstance(button);
                }
                if (button.buttonId.equals("17")) {
                    return BrowserFragment.newInstance(button.url);
                }
                if (button.buttonId.equals("18")) {
                    return BrowserFragment.newInstance(button.url);
                }
                if (button.buttonId.equals("19")) {
                    return BrowserFragment.newInstance(button.url);
                }
                if (button.buttonId.equals("21")) {
                    return BrowserFragment.newInstance(button.url);
                }
                if (button.buttonId.equals("22")) {
                    return BrowserFragment.newInstance(button.url);
                }
                if (button.buttonId.equals("31")) {
                    // tabType must be non-null for id "31"; a value other than "horizontal" or
                    // "vertical" also ends at the stub.
                    if (button.tabType.equals("horizontal")) {
                        return HorizontalTabFragment.newInstance(button);
                    }
                    if (button.tabType.equals("vertical")) {
                        return VerticalTabFragment.newInstance(button);
                    }
                }
                // Reached for any id not listed, such as "15", "16" or "20", and for unmatched
                // view or tab types.
                return new StubFragment();
            }
        }
        return createDefaultFragment(button);
    }

    public static ToolbarFragment createItemFragment(Announcement item) {

        // Checks run in order, so an announcement with both embed code and a file shows the video,
        // while an empty embedCode with a file set gives the PDF reader.
        if (item.embedCode != null && !item.embedCode.equals("")) {
            return VideoFragment.Factory.newAnnouncementFragment(item);
        } else if (item.file != null && !item.file.equals("")) {
            return PdfReaderFragment.factory.fromAnnouncement(item);
        } else if (item.url != null && !item.url.equals("")) {
            return BrowserFragment.newInstance(item.url);
        } else {
            return new StubFragment();
        }

    }

    /**
     * Uses the same priority as createItemFragment, but with the button variants of the video and
     * PDF factories; it also serves as createFragment's fallback.
     */
    public static ToolbarFragment createDefaultFragment(BulletinContent content) {

        if (content.embedCode != null && !content.embedCode.equals("")) {
            return VideoFragment.Factory.newButtonFragment(content);
        } else if (content.file != null && !content.file.equals("")) {
            return PdfReaderFragment.factory.fromButton(content);
        } else if (content.url != null && !content.url.equals("")) {
            return BrowserFragment.newInstance(content.url);
        } else {
            return new StubFragment();
        }

    }

}
