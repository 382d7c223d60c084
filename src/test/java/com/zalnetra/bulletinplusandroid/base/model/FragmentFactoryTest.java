/*
 * Checks which fragment class FragmentFactory picks for a BulletinContent that Gson parses from
 * JSON. Unknown view types and tab types get the stub, and content with button id 0 or no button
 * id goes by its embed code first, then its file, then its URL.
 */
package com.zalnetra.bulletinplusandroid.base.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentFactoryTest {

    @Test
    public void kindsOutsideTheKnownOnesGetTheStubAndButtonsWithoutAnIdGoByEmbedFileUrl() {
        assertEquals("StubFragment", route("{'button_id': '4', 'view_type': 'carousel', 'buttons': []}"));
        assertEquals("StubFragment", route("{'button_id': '31', 'tab_type': 'diagonal', 'tabs': []}"));

        assertEquals("VideoFragment", route("{'button_id': '0', 'embed_code': '<iframe></iframe>', 'file': 'f.pdf', 'url': 'u'}"));
        assertEquals("PdfReaderFragment", route("{'file': 'f.pdf', 'url': 'u'}"));
        assertEquals("BrowserFragment", route("{'button_id': '0', 'file': '', 'url': 'u'}"));
        // Empty strings count as absent, as the empty file above did, so content with neither an
        // embed code nor a URL has nothing to show and gets the stub.
        assertEquals("StubFragment", route("{'embed_code': '', 'url': ''}"));
    }

    private static String route(String json) {
        return FragmentFactory.createFragment(new Gson().fromJson(json, BulletinContent.class)).getClass().getSimpleName();
    }
}
