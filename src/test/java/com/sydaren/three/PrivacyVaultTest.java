/*
 * Tests the privacy vault screens, which keep photos and device contacts in the app's own database
 * through DatabaseManager's DAOs. The pick helper walks the photo add flow through the Matisse
 * picker, and the choose helper walks the contact add flow through PhoneNumChoiceActivity. Each
 * checks the launched intent, clicks rows in the launched screen and brings the result back to the
 * vault before idling. Other tests seed the DAOs directly, then check the vault's ten-item
 * selection limit and the counts shown on MainActivity's third tab. After each step the tests read
 * the stored rows back through the DAOs as well as checking the on-screen lists.
 */
package com.sydaren.three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sydaren.three.dao.DatabaseManager;
import com.sydaren.three.dao.ImagePrivacyDao;
import com.sydaren.three.entitys.ImagePrivacyEntity;
import com.sydaren.three.entitys.PhoneEntity;
import com.sydaren.three.ui.mime.main.MainActivity;
import com.sydaren.three.ui.mime.main.fra.ThreeMainFragment;
import com.sydaren.three.ui.mime.privacy.ImagePrivacyActivity;
import com.sydaren.three.ui.mime.privacy.PhoneNumChoiceActivity;
import com.sydaren.three.ui.mime.privacy.PhonePrivacyActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class PrivacyVaultTest extends AppTestCase {

    /**
     * Fetched on each call so it always goes through the current DatabaseManager instance, which
     * Device.resetDatabase nulls by reflection.
     */
    private static ImagePrivacyDao imageDao() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getImagePrivacyDao();
    }

    @Test
    public void picksPhotosIntoTheVaultOnceEachAndDeletesThem() {
        // Both storage permissions are granted before launch; the picker flow below is tested in
        // that state.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File first = Device.media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/a.jpg", 1000, "image/jpeg", 1000);
        File second = Device.media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/b.jpg", 1000, "image/jpeg", 2000);
        // A video row is added too, so the image vault can be shown to store images only: the
        // video count stays 0.
        Device.media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/v.mp4", 1000, "video/mp4", 3000);
        Activity vault = launch(ImagePrivacyActivity.class, new Intent().putExtra("type", "image"));
        RecyclerView grid = vault.findViewById(R.id.recycler);

        // Picker rows 0 and 1 are the two images; the vault must store both and show them in its
        // grid.
        pick(vault, 0, 1);
        assertEquals(2, imageDao().queryCount("image"));
        assertEquals(0, imageDao().queryCount("video"));
        assertEquals(2, grid.getAdapter().getItemCount());

        // Picking an already stored photo again must not add a duplicate, so the count stays 2.
        pick(vault, 1);
        assertEquals(2, imageDao().queryCount("image"));

        clickRow(grid, 0);
        // In the vault the title's right button is the delete action. After confirming, one of the
        // two entries must remain, whichever one the grid showed first.
        vault.findViewById(R.id.tv_title_right).performClick();
        confirm();
        List<ImagePrivacyEntity> left = imageDao().queryAll("image");
        assertEquals(1, left.size());
        assertEquals(1, grid.getAdapter().getItemCount());
        assertNotEquals(null, left.get(0).getPath());
        assertEquals(true, left.get(0).getPath().equals(first.getPath()) || left.get(0).getPath().equals(second.getPath()));
    }

    /** Opens the picker from the add button, checks the given rows and hands the result back. */
    private static void pick(Activity vault, int... rows) {
        // The add button must start the picker for a result, with request code 23 and at most 10
        // selectable items.
        vault.findViewById(R.id.iv_add).performClick();
        ShadowActivity.IntentForResult request = shadowOf(vault).getNextStartedActivityForResult();
        assertEquals(23, request.requestCode);
        assertEquals(10, request.intent.getIntExtra(MatisseActivity.EXTRA_MAX_SELECTABLE, 0));
        // The picker is built from the exact intent the vault sent, so it sees the same options
        // and limit.
        ActivityController<MatisseActivity> picker = Robolectric.buildActivity(MatisseActivity.class, request.intent).setup();
        // Reaches into the picker's layout by position: the first child of the content view holds
        // the list at index 0 and the button that returns the result at index 1.
        ViewGroup content = (ViewGroup) ((ViewGroup) picker.get().findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) content.getChildAt(0);
        for (int row : rows) {
            list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        }
        ((Button) content.getChildAt(1)).performClick();
        // The picker's result code and intent are fed back to the vault as if delivered by the
        // system. idle() then lets the vault store the picks and refresh before the caller
        // asserts.
        shadowOf(vault).receiveResult(request.intent, shadowOf(picker.get()).getResultCode(),
                shadowOf(picker.get()).getResultIntent());
        idle();
    }

    @Test
    public void tenSelectionsAreAllowedAgainAfterADelete() {
        // Thirteen entries with create times 0 to 12 go straight into the DAO, bypassing the
        // picker.
        for (int i = 0; i < 13; i++) {
            ImagePrivacyEntity entity = new ImagePrivacyEntity();
            entity.setType("image");
            entity.setPath("/sdcard/DCIM/" + i + ".jpg");
            entity.setCreateTime(i);
            imageDao().insert(entity);
        }
        Activity vault = launch(ImagePrivacyActivity.class, new Intent().putExtra("type", "image"));
        RecyclerView grid = vault.findViewById(R.id.recycler);
        // Deleting two rows leaves 11, one more than the selection limit of 10.
        clickRow(grid, 0);
        clickRow(grid, 1);
        vault.findViewById(R.id.tv_title_right).performClick();
        confirm();
        assertEquals(11, grid.getAdapter().getItemCount());

        // Eleven clicks follow, on rows 0 to 10. Only ten may be selected, so the click on row 10
        // must be refused. The delete then removes ten of the eleven, leaving 1, which shows the
        // limit starts afresh after the first delete.
        for (int i = 0; i < 10; i++) {
            clickRow(grid, i);
        }
        clickRow(grid, 10);
        vault.findViewById(R.id.tv_title_right).performClick();
        confirm();
        assertEquals(1, imageDao().queryCount("image"));
    }

    @Test
    public void choosesDeviceContactsIntoTheVaultOnceAndDeletesThem() {
        // Contact permissions are granted before the vault or the choice screen reads the device's
        // contacts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        // Bob has one phone and one e-mail, and Ann has two phones and no e-mail. Bob's raw
        // contact is then linked into Ann's contact.
        long bob = Device.contact("Bob", new String[]{"555"}, "bob@example.com");
        Device.link(bob, Device.contact("Ann", new String[]{"111", "222"}));
        ActivityController<PhonePrivacyActivity> vault = Robolectric.buildActivity(PhonePrivacyActivity.class).setup();
        RecyclerView stored = vault.get().findViewById(R.id.recycler_list);

        // Choosing rows 0 and 1 stores both raw contacts. Choosing row 0 again must not add a
        // duplicate, so two entities remain.
        choose(vault, 0, 1);
        choose(vault, 0);
        List<PhoneEntity> contacts = DatabaseManager.getInstance(RuntimeEnvironment.getApplication())
                .getPhonePrivacyDao().queryAll();
        assertEquals(2, contacts.size());
        assertEquals(2, stored.getAdapter().getItemCount());
        // The DAO's order is not relied on: Ann is found by name and Bob is whichever entry is
        // left.
        PhoneEntity ann = "Ann".equals(contacts.get(0).getDisplay_name()) ? contacts.get(0) : contacts.get(1);
        // Each entity keeps only its own raw contact's data even though Bob is linked into Ann's
        // contact. Ann has her two numbers and no e-mail, and Bob keeps his e-mail.
        assertEquals(java.util.Arrays.asList("111", "222"), ann.getPhoneNum());
        assertEquals(Collections.emptyList(), ann.getEmail());
        PhoneEntity linkedBob = contacts.get(0) == ann ? contacts.get(1) : contacts.get(0);
        assertEquals(Collections.singletonList("bob@example.com"), linkedBob.getEmail());

        // Deleting the stored list's first row must leave Bob, so Ann's entry is the one expected
        // at row 0.
        clickRow(stored, 0);
        vault.get().findViewById(R.id.tv_title_right).performClick();
        confirm();
        contacts = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getPhonePrivacyDao().queryAll();
        assertEquals(Collections.singletonList("Bob"), Collections.singletonList(contacts.get(0).getDisplay_name()));
        assertEquals(1, stored.getAdapter().getItemCount());
    }

    /** From the vault's add button, chooses the given rows in the choice screen and comes back. */
    private static void choose(ActivityController<PhonePrivacyActivity> vault, int... rows) {
        // The add button starts PhoneNumChoiceActivity without asking for a result, so the intent
        // it sent is launched by hand.
        vault.get().findViewById(R.id.iv_add).performClick();
        Intent opened = shadowOf(vault.get()).getNextStartedActivity();
        assertEquals(PhoneNumChoiceActivity.class.getName(), opened.getComponent().getClassName());
        Activity choice = launch(PhoneNumChoiceActivity.class, opened);
        RecyclerView list = choice.findViewById(R.id.recycler_list);
        for (int row : rows) {
            clickRow(list, row);
        }
        // In the choice screen the bottom button saves the chosen rows once confirmed, and the
        // screen must then finish itself.
        choice.findViewById(R.id.tv_delete).performClick();
        confirm();
        assertEquals(true, choice.isFinishing());
        // Pausing and resuming the vault plays the return from the choice screen. That is when the
        // vault is expected to reload its stored list, which the idle lets complete.
        vault.pause().resume();
        idle();
    }

    @Test
    public void tabThreeShowsTheStoredCounts() {
        // Two images and one video are seeded, each with a random path so no two share a path,
        // plus one contact that has only a raw contact id.
        for (String type : new String[]{"image", "image", "video"}) {
            ImagePrivacyEntity entity = new ImagePrivacyEntity();
            entity.setType(type);
            entity.setPath("/sdcard/" + Math.random());
            imageDao().insert(entity);
        }
        PhoneEntity contact = new PhoneEntity();
        contact.setRaw_contact_id("9");
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getPhonePrivacyDao().insert(contact);

        FragmentActivity main = launch(MainActivity.class, new Intent());
        // Clicking the third radio button switches pages. After idling, the shown page's view is
        // looked up by its fragment class.
        main.findViewById(R.id.rb_three).performClick();
        idle();
        View tab = page(main, ThreeMainFragment.class);
        // Counts are per type: 2 images, 1 video and 1 contact.
        assertEquals("2", text(tab.findViewById(R.id.tv_image)));
        assertEquals("1", text(tab.findViewById(R.id.tv_video)));
        assertEquals("1", text(tab.findViewById(R.id.tv_phone)));
    }
}
