package com.zalnetra.bulletinplusandroid.util;

import androidx.fragment.app.Fragment;

import com.zalnetra.bulletinplusandroid.model.BulletinContent;

public class FragmentUtils {

    /**
     * Hands the content to a BaseMvpFragment, which passes it to its presenter once its view is
     * created; any other fragment ignores it.
     */
    public static void putContent(Fragment fragment, BulletinContent content) {
        FragmentExtensionsKt.showButton(fragment, content);
    }

}
