/*
 * Tests the smart clean screen, which scans the device's media, contacts and calendar for junk,
 * sums each group's size and deletes the ticked groups after confirmation. The first test seeds
 * every kind of item through Device and checks each shown size and the total. It then ticks all
 * four groups, deletes, and checks what is left on disk and in each provider. It also checks that
 * the rescan after the delete shows zero. The other tests check two cases: a device without a
 * calendar provider must still close the loading dialog, and an item unticked inside a ticked
 * group must be kept.
 */
package com.sydaren.three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.format.Formatter;

import com.sydaren.three.ui.mime.clear.ClearActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class SmartCleanTest extends AppTestCase {
    /**
     * One day in milliseconds, used to place events before and after now.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void findsJunkShowsItsSizesAndDeletesTheSelection() {
        Context context = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        // The sizes here are the media store SIZE values, not the three bytes written to disk, so
        // every sum below is built from these numbers.
        File screenshot = Device.media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Pictures/Screenshots/Screenshot_1.png", 300_000, "image/png", now);
        File gif = Device.media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Pictures/fun.gif", 200_000, "image/gif", now - 1);
        File big = Device.media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/big.jpg", 2_000_000, "image/jpeg", now - 2);
        File small = Device.media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/small.jpg", 100_000, "image/jpeg", now - 3);
        File bigScreenshot = Device.media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Pictures/Screenshots/Screenshot_2.png", 1_500_000, "image/png", now - 4);
        File bigVideo = Device.media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/big.mp4", 30_000_000, "video/mp4", now);
        File smallVideo = Device.media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/small.mp4", 1_000_000, "video/mp4", now);
        // A raw contact with no name is junk; Ann's named contact is not.
        long nameless = Device.contact(null, new String[]{"123"});
        long named = Device.contact("Ann", new String[]{"456"});
        // An event whose end has passed is junk. The future event and the recurring one with no
        // end are not.
        Device.event("ended", now - 2 * DAY, now - DAY);
        long coming = Device.event("coming", now + DAY, now + 2 * DAY);
        long weekly = Device.event("weekly", now - 2 * DAY, null);

        Activity activity = launch(ClearActivity.class, new Intent());

        // Screenshots come to 300,000 + 1,500,000 = 1,800,000, and big images to 2,000,000 +
        // 1,500,000 = 3,500,000. The big-image threshold therefore lies above 300,000 and at most
        // 1,500,000. small.jpg at 100,000 falls in no group.
        assertEquals(Formatter.formatFileSize(context, 1_800_000), text(activity.findViewById(R.id.tv_size_image_screenshot)));
        assertEquals(Formatter.formatFileSize(context, 200_000), text(activity.findViewById(R.id.tv_size_image_gif)));
        assertEquals(Formatter.formatFileSize(context, 3_500_000), text(activity.findViewById(R.id.tv_size_image_big)));
        // the big screenshot is counted once
        assertEquals(Formatter.formatFileSize(context, 4_000_000), text(activity.findViewById(R.id.tv_size_image)));
        // Only the 30,000,000-byte video counts as big; the 1,000,000-byte one stays below the
        // threshold.
        assertEquals(Formatter.formatFileSize(context, 30_000_000), text(activity.findViewById(R.id.tv_size_video_big)));
        // Contacts and calendar are shown in MB to one decimal. The one nameless contact is
        // 0.524288 MB and the one ended event is 0.734003 MB, which round to 0.5 and 0.7.
        assertEquals("0.5MB", text(activity.findViewById(R.id.tv_size_phone_null)));
        assertEquals("0.7MB", text(activity.findViewById(R.id.tv_size_calendar_beoverdue)));
        // in MB beside the layout's unit: 4 + 30 + 0.524288 (contacts) + 0.734003 (calendar)
        assertEquals("35.26", text(activity.findViewById(R.id.tv_size)));

        // With no group ticked, delete only toasts.
        activity.findViewById(R.id.tv_delete).performClick();
        assertEquals("请先选择选删除的内容", ShadowToast.getTextOfLatestToast());

        // Ticks the image, video, contact and calendar groups in turn.
        activity.findViewById(R.id.iv_se).performClick();
        activity.findViewById(R.id.iv_se_video).performClick();
        activity.findViewById(R.id.iv_se_phone).performClick();
        activity.findViewById(R.id.iv_se_calendar).performClick();
        activity.findViewById(R.id.tv_delete).performClick();
        confirm();

        for (File deleted : new File[]{screenshot, gif, big, bigScreenshot, bigVideo}) {
            assertFalse(deleted.getPath(), deleted.exists());
        }
        assertTrue(small.exists() && smallVideo.exists());
        // Among images only small.jpg's row remains, matched by its _data path; among videos only
        // the small one remains.
        assertEquals(1, Device.count(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null));
        assertEquals(1, Device.count(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data = ?", small.getPath()));
        assertEquals(1, Device.count(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null));
        // The nameless raw contact is gone, while the phone row of Ann's named contact survives.
        assertEquals(0, Device.count(ContactsContract.RawContacts.CONTENT_URI, "_id = ?", "" + nameless));
        assertEquals(1, Device.count(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "raw_contact_id = ?", "" + named));
        // a recurring event has no end time and has not ended
        assertEquals(2, Device.count(CalendarContract.Events.CONTENT_URI, null));
        assertEquals(1, Device.count(CalendarContract.Events.CONTENT_URI, "_id = ?", "" + coming));
        assertEquals(1, Device.count(CalendarContract.Events.CONTENT_URI, "_id = ?", "" + weekly));

        // the scan that follows the delete finds nothing left
        String none = Formatter.formatFileSize(context, 0);
        assertEquals(none, text(activity.findViewById(R.id.tv_size_image)));
        assertEquals(none, text(activity.findViewById(R.id.tv_size_video_big)));
        assertEquals("0.00", text(activity.findViewById(R.id.tv_size)));
    }

    @Test
    public void aDeviceWithoutACalendarEndsTheScan() {
        // Registering null for the calendar authority leaves calendar lookups with no provider.
        // The scan must still end and close its loading dialog.
        ShadowContentResolver.registerProviderInternal(CalendarContract.AUTHORITY, null);
        launch(ClearActivity.class, new Intent());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anItemDeselectedUnderItsGroupIsKept() {
        long now = System.currentTimeMillis();
        File gif = Device.media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Pictures/fun.gif", 200_000, "image/gif", now);
        // The gif and a PNG named like a screenshot but stored outside Pictures/Screenshots. Both
        // fall under the image group, since ticking the group and unticking the gif deletes the
        // PNG alone.
        File screenshot = Device.media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Pictures/Screenshot_2.png", 300_000, "image/png", now);

        Activity activity = launch(ClearActivity.class, new Intent());
        activity.findViewById(R.id.iv_se).performClick();
        // Clicking the gif's row unticks it inside the ticked group, so the delete must skip it.
        activity.findViewById(R.id.con_gif).performClick();
        activity.findViewById(R.id.tv_delete).performClick();
        confirm();

        assertTrue(gif.exists());
        assertFalse(screenshot.exists());
        assertEquals(1, Device.count(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null));
    }
}
