/*
 * Drives the photo and video cleanup screen. Each test puts media rows and small files on the
 * device through Device.media, then launches AdmImageActivity with a "type" extra that picks the
 * images or videos table. It then clicks grid rows, the title button and the delete button, and
 * accepts the confirmation through confirm(). Finally it checks the files on disk, the media store
 * rows, the grid's item count and the delete button's counter. The launch, clickRow, text and
 * confirm helpers come from AppTestCase.
 */
package com.sydaren.three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.sydaren.three.ui.mime.adm.AdmImageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class PhotoManagementTest extends AppTestCase {

    @Test
    public void deletesTheSelectedPhotos() {
        // Dates 3000, 2000 and 1000 put b.png in the middle of the grid's order whichever way the
        // grid sorts. Rows 0 and 2 are then the newest and oldest files, and only the middle file
        // must survive.
        File newest = Device.media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/c.jpg", 1000, "image/jpeg", 3000);
        File middle = Device.media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/b.png", 1000, "image/png", 2000);
        File oldest = Device.media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/a.jpg", 1000, "image/jpeg", 1000);

        Activity activity = launch(AdmImageActivity.class, new Intent().putExtra("type", "image"));
        RecyclerView grid = activity.findViewById(R.id.recycler);
        assertEquals(3, grid.getAdapter().getItemCount());

        clickRow(grid, 0);
        clickRow(grid, 2);
        // The button's label carries the number of selected rows in brackets, so clicks on two
        // distinct rows give 2.
        assertEquals("清理(2)", text(activity.findViewById(R.id.tv_delete)));
        activity.findViewById(R.id.tv_delete).performClick();
        // Nothing is deleted until the confirmation dialog is accepted.
        confirm();

        assertFalse(newest.exists());
        assertFalse(oldest.exists());
        assertTrue(middle.exists());
        // The delete must remove the media store row as well as the file, leaving one row for
        // b.png. The grid and the counter must refresh to match, and the counter falls back to 0.
        assertEquals(1, Device.count(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null));
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("清理(0)", text(activity.findViewById(R.id.tv_delete)));
    }

    @Test
    public void aPhotoRowWithoutAPathEndsTheLoading() {
        // A row with only a MIME type and no _data path. Loading must still end with the loading
        // dialog dismissed rather than left showing.
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        launch(AdmImageActivity.class, new Intent().putExtra("type", "image"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void deleteWithNothingSelectedOnlyToasts() {
        File photo = Device.media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/a.jpg", 1000, "image/jpeg", 1000);
        Activity activity = launch(AdmImageActivity.class, new Intent().putExtra("type", "image"));

        // With nothing selected the click must only toast. It must open no confirmation and delete
        // nothing.
        activity.findViewById(R.id.tv_delete).performClick();

        assertEquals("请先选择在进行删除", ShadowToast.getTextOfLatestToast());
        // Either no dialog was ever shown or the latest one is closed.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(photo.exists());
    }

    @Test
    public void selectAllTogglesEveryPhoto() {
        Device.media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/a.jpg", 1000, "image/jpeg", 1000);
        Device.media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/b.jpg", 1000, "image/jpeg", 2000);
        Activity activity = launch(AdmImageActivity.class, new Intent().putExtra("type", "image"));

        // The title's right button toggles. The first click selects both rows and changes its own
        // label, and the second click clears the selection again.
        activity.findViewById(R.id.tv_title_right).performClick();
        assertEquals("清理(2)", text(activity.findViewById(R.id.tv_delete)));
        assertEquals("取消全选", text(activity.findViewById(R.id.tv_title_right)));
        activity.findViewById(R.id.tv_title_right).performClick();
        assertEquals("清理(0)", text(activity.findViewById(R.id.tv_delete)));
    }

    @Test
    public void videoBranchDeletesTheVideoAndTheScannerDropsItsRow() {
        // The "video" extra switches the screen to the video table, and both the file and its
        // media store row must go.
        File video = Device.media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/v.mp4", 1000, "video/mp4", 1000);
        Activity activity = launch(AdmImageActivity.class, new Intent().putExtra("type", "video"));
        RecyclerView grid = activity.findViewById(R.id.recycler);

        clickRow(grid, 0);
        activity.findViewById(R.id.tv_delete).performClick();
        confirm();

        assertFalse(video.exists());
        assertEquals(0, Device.count(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null));
    }
}
