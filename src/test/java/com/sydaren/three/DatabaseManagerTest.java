/*
 * Works directly with the two vault DAOs from DatabaseManager, on a database reset before each
 * test. Contacts keep their phone and email lists and are found by raw id. Media rows are kept
 * apart by type, so counts, lookups and lists for "image" and "video" never mix.
 */
package com.sydaren.three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sydaren.three.dao.DatabaseManager;
import com.sydaren.three.dao.ImagePrivacyDao;
import com.sydaren.three.dao.PhonePrivacyDao;
import com.sydaren.three.entitys.ImagePrivacyEntity;
import com.sydaren.three.entitys.PhoneEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    @Before
    public void freshDatabase() {
        Device.resetDatabase();
    }

    @Test
    public void vaultKeepsContactsWhole() {
        PhonePrivacyDao dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getPhonePrivacyDao();
        dao.insert(contact("7", "Ann", Arrays.asList("123", "456"), Collections.singletonList("ann@example.com")));
        dao.insert(contact("8", "Bob", Collections.singletonList("789"), null));

        PhoneEntity ann = dao.query("7");
        assertEquals("Ann", ann.getDisplay_name());
        assertEquals(Arrays.asList("123", "456"), ann.getPhoneNum());
        assertEquals(Collections.singletonList("ann@example.com"), ann.getEmail());
        // Bob was stored with a null email list and is read back with an empty list.
        assertEquals(Collections.emptyList(), dao.query("8").getEmail());
        // An unknown raw id gives null rather than throwing.
        assertNull(dao.query("9"));
        assertEquals(2, dao.queryCount());

        // The delete is given the entity read back from query, and afterwards only Bob is left.
        dao.delete(Collections.singletonList(ann));
        List<PhoneEntity> left = dao.queryAll();
        assertEquals(1, left.size());
        assertEquals("Bob", left.get(0).getDisplay_name());
    }

    @Test
    public void vaultKeepsImagesAndVideosApart() {
        ImagePrivacyDao dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getImagePrivacyDao();
        dao.insert(media("image", "/sdcard/a.jpg", 1));
        dao.insert(media("image", "/sdcard/b.jpg", 2));
        dao.insert(media("video", "/sdcard/c.mp4", 3));

        assertEquals(2, dao.queryCount("image"));
        assertEquals(1, dao.queryCount("video"));
        assertEquals("/sdcard/c.mp4", dao.queryAll("video").get(0).getPath());
        // Lookups are keyed by both type and path, so an image path asked for under "video" finds
        // nothing.
        assertNull(dao.query("video", "/sdcard/a.jpg"));

        dao.delete(Collections.singletonList(dao.query("image", "/sdcard/a.jpg")));
        List<ImagePrivacyEntity> images = dao.queryAll("image");
        assertEquals(1, images.size());
        assertEquals("/sdcard/b.jpg", images.get(0).getPath());
    }

    /**
     * Raw contact ids are strings here, so the vault lookups take "7" and "8", not numbers.
     */
    private static PhoneEntity contact(String rawId, String name, List<String> phones, List<String> emails) {
        PhoneEntity entity = new PhoneEntity();
        entity.setRaw_contact_id(rawId);
        entity.setDisplay_name(name);
        entity.setPhoneNum(phones);
        entity.setEmail(emails);
        return entity;
    }

    /**
     * The test passes create times 1, 2 and 3 only so that each row has a distinct value.
     */
    private static ImagePrivacyEntity media(String type, String path, long time) {
        ImagePrivacyEntity entity = new ImagePrivacyEntity();
        entity.setType(type);
        entity.setPath(path);
        entity.setCreateTime(time);
        return entity;
    }
}
