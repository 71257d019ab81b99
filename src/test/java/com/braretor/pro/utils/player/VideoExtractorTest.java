/*
 * A loopback HTTP server serves three paths with set content types. Seven URLs are passed to
 * VideoExtractor.processUrl, and the callback collects the items it reports. After both expected
 * items arrive and the last probe is seen, the test waits a little longer, then checks the count,
 * order, fields and which paths got a HEAD request.
 */
package com.braretor.pro.utils.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.braretor.pro.activity.PlayerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Which of a page's requests the extractor takes for a stream: by extension, or by a HEAD probe's content type. */
@RunWith(RobolectricTestRunner.class)
public class VideoExtractorTest {

    @Test
    public void streamsAreFoundByExtensionOrContentTypeOnceEach() throws Exception {
        try (PlayerTestSupport.LoopbackServer server = new PlayerTestSupport.LoopbackServer()) {
            byte[] body = "x".getBytes(StandardCharsets.UTF_8);
            // Only the HLS content type should qualify. Its charset parameter is there to check
            // that it is stripped; the HTML page and the JPEG must not become items.
            server.serve("/media/live", "application/x-mpegURL; charset=UTF-8", body)
                    .serve("/stream/page", "text/html", body)
                    .serve("/video/poster", "image/jpeg", body);
            List<VideoListItem> found = new ArrayList<>();
            VideoExtractor extractor = new VideoExtractor(new VideoExtractor.VideoExtractionCallback() {
                @Override
                public void onVideoExtracted(VideoListItem item) {
                    found.add(item);
                }

                @Override
                public void onExtractionError(String error) {
                }
            });
            // The query string must not hide the .mp4 extension from the check.
            String byExtension = server.url("/files/my_clip-01.mp4?token=1");
            // The same .mp4 URL is passed first and last; the second time must add no item.
            for (String url : new String[]{byExtension, server.url("/media/live"), server.url("/stream/page"),
                    server.url("/video/poster"), server.url("/video/player.js"), server.url("/about"), byExtension}) {
                extractor.processUrl(url, null);
            }
            // Waiting for the HEAD on /video/poster shows that the last probed URL has been
            // handled, not just that two items arrived.
            assertTrue(PlayerTestSupport.await(() -> found.size() >= 2
                    && server.requested("HEAD", "/video/poster"), 15000));
            // The condition is never true, so this only pauses, giving a late third item time to
            // show up before the count is checked.
            PlayerTestSupport.await(() -> false, 300);

            assertEquals(2, found.size());
            assertEquals(byExtension, found.get(0).uri);
            assertEquals("video/mp4", found.get(0).mimeType);
            // The title comes from the file name: the extension is dropped, and the underscore and
            // hyphen become spaces.
            assertEquals("my clip 01", found.get(0).title);
            assertEquals(server.url("/media/live"), found.get(1).uri);
            // The content-type parameters are cut off, leaving the bare MIME type.
            assertEquals("application/x-mpegURL", found.get(1).mimeType);
            // No probe for a URL with a video extension, for scripts, or for URLs with no video hint.
            assertFalse(server.requested("HEAD", "/files/my_clip-01.mp4"));
            assertFalse(server.requested("HEAD", "/video/player.js"));
            assertFalse(server.requested("HEAD", "/about"));
            extractor.cleanup();
        }
    }
}
