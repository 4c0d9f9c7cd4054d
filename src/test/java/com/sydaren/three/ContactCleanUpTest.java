/*
 * Tests the contact clean-up screens over six contacts: two "Ann", two "张三", numbers "111" and "1
 * 1 1", a shared email on ann1 and bob, and one with no name. PhoneNumActivity shows the counts,
 * and each count tile opens AdmPhoneNumActivity with the matching contacts. That list sorts them
 * by letter with "#" last, jumps with its letter bar, and deletes the selected rows through the
 * confirm dialog.
 */
package com.sydaren.three;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydaren.three.ui.adapter.AZBaseAdapter;
import com.sydaren.three.ui.mime.phone.AdmPhoneNumActivity;
import com.sydaren.three.ui.mime.phone.PhoneNumActivity;

import org.junit.Before;
import org.junit.Test;

public class ContactCleanUpTest extends AppTestCase {
    /**
     * Raw contact ids returned by Device.contact, used to check which rows the deletes remove.
     */
    private long ann1, ann2, zhang1, zhang2, bob, nameless;

    @Before
    public void contacts() {
        ann1 = Device.contact("Ann", new String[]{"111"}, "a@example.com");
        ann2 = Device.contact("Ann", new String[]{"222"});
        zhang1 = Device.contact("张三", new String[]{"333"});
        zhang2 = Device.contact("张三", new String[]{"1 1 1"});
        bob = Device.contact("Bob", new String[]{"555"}, "a@example.com");
        nameless = Device.contact(null, new String[]{"666"});
    }

    @Test
    public void countsTheContactsAndDeletesTheChosenDuplicates() {
        Activity counts = launch(PhoneNumActivity.class, new Intent());
        // Expected counts: 6 in all, 4 sharing a name (two Ann, two 张三), 2 sharing a number ("111"
        // and "1 1 1", so spaces are expected to be ignored), 2 sharing an email, and 1 with no
        // name.
        assertEquals("6", text(counts.findViewById(R.id.tv_all)));
        assertEquals("4", text(counts.findViewById(R.id.tv_name)));
        assertEquals("2", text(counts.findViewById(R.id.tv_phone)));
        assertEquals("2", text(counts.findViewById(R.id.tv_email)));
        assertEquals("1", text(counts.findViewById(R.id.tv_name_error)));

        counts.findViewById(R.id.con_name).performClick();
        Intent opened = nextStarted();
        assertEquals(AdmPhoneNumActivity.class.getName(), opened.getComponent().getClassName());

        Activity list = launch(AdmPhoneNumActivity.class, opened);
        RecyclerView rows = list.findViewById(R.id.recycler_list);
        assertArrayEquals(new String[]{"Ann", "Ann", "张三", "张三"}, names(rows));
        AZBaseAdapter<?, ?> adapter = (AZBaseAdapter<?, ?>) rows.getAdapter();
        assertEquals(0, adapter.getSortLettersFirstPosition("A"));
        // Both 张三 rows are expected under letter Z, starting at position 2; a letter with no rows
        // gives -1.
        assertEquals(2, adapter.getSortLettersFirstPosition("Z"));
        assertEquals(-1, adapter.getSortLettersFirstPosition("B"));

        // Clicking tv_title_right before delete removes all four rows, so that click selects every
        // row.
        list.findViewById(R.id.tv_title_right).performClick();
        list.findViewById(R.id.tv_delete).performClick();
        confirm();

        for (long id : new long[]{ann1, ann2, zhang1, zhang2}) {
            assertEquals(0, Device.count(ContactsContract.RawContacts.CONTENT_URI, "_id = ?", "" + id));
        }
        // Only bob and the nameless contact remain.
        assertEquals(2, Device.count(ContactsContract.RawContacts.CONTENT_URI, null));
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void aLinkedContactKeepsItsOwnEmail() {
        // Even after linking bob with ann2, the email count stays at 2, and Bob's row still shows
        // the address from his own raw contact.
        Device.link(bob, ann2);
        Activity counts = launch(PhoneNumActivity.class, new Intent());
        assertEquals("2", text(counts.findViewById(R.id.tv_email)));
        counts.findViewById(R.id.con_email).performClick();

        Activity list = launch(AdmPhoneNumActivity.class, nextStarted());
        RecyclerView rows = list.findViewById(R.id.recycler_list);
        assertArrayEquals(new String[]{"Ann", "Bob"}, names(rows));
        assertEquals("邮箱 :a@example.com", text(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_email)));
    }

    @Test
    public void theNoNameListOpensUnderHash() {
        Activity counts = launch(PhoneNumActivity.class, new Intent());
        counts.findViewById(R.id.con_name_error).performClick();

        Activity list = launch(AdmPhoneNumActivity.class, nextStarted());
        RecyclerView rows = list.findViewById(R.id.recycler_list);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(0, ((AZBaseAdapter<?, ?>) rows.getAdapter()).getSortLettersFirstPosition("#"));
    }

    @Test
    public void oneContactCanBeChosenAloneAndTheNamelessSortLast() {
        // The "details" extra passes raw ids as strings; they arrive in the order nameless, bob,
        // ann1 and are shown sorted, with the nameless row (an empty title) last under "#".
        Activity list = launch(AdmPhoneNumActivity.class,
                new Intent().putExtra("details", new String[]{"" + nameless, "" + bob, "" + ann1}));
        RecyclerView rows = list.findViewById(R.id.recycler_list);
        assertArrayEquals(new String[]{"Ann", "Bob", ""}, names(rows));
        assertEquals(2, ((AZBaseAdapter<?, ?>) rows.getAdapter()).getSortLettersFirstPosition("#"));

        // Clicking row 1 selects Bob alone, so only his raw contact is deleted.
        clickRow(rows, 1);
        list.findViewById(R.id.tv_delete).performClick();
        confirm();

        assertEquals(0, Device.count(ContactsContract.RawContacts.CONTENT_URI, "_id = ?", "" + bob));
        assertEquals(1, Device.count(ContactsContract.RawContacts.CONTENT_URI, "_id = ?", "" + ann1));
        assertArrayEquals(new String[]{"Ann", ""}, names(rows));
    }

    @Test
    public void theLetterBarScrollsToItsLetter() {
        String[] ids = new String[20];
        for (int i = 0; i < ids.length; i++) {
            // Twenty contacts named "Aname" to "Tname", one per letter from A to T, with numbers
            // "90" to "919".
            ids[i] = "" + Device.contact((char) ('A' + i) + "name", new String[]{"9" + i});
        }
        Activity list = launch(AdmPhoneNumActivity.class, new Intent().putExtra("details", ids));
        RecyclerView rows = list.findViewById(R.id.recycler_list);
        View bar = list.findViewById(R.id.bar_list);
        // The bar is split into 27 slots, A to Z plus "#".
        float letterHeight = bar.getHeight() / 27f;

        // A touch at 4.5 slot heights lands in the middle of slot index 4, letter E, whose contact
        // "Ename" is row 4.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, letterHeight * 4.5f, 0));
        // Measuring and laying out again at the same size applies the scroll the touch asked for,
        // before the first visible row is read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(rows.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rows.getHeight(), View.MeasureSpec.EXACTLY));
        rows.layout(rows.getLeft(), rows.getTop(), rows.getRight(), rows.getBottom());

        assertEquals(4, ((LinearLayoutManager) rows.getLayoutManager()).findFirstVisibleItemPosition());
    }

    /**
     * Takes the row count first, then lays the list out tall enough that every position has a view
     * holder to read the title from.
     */
    private static String[] names(RecyclerView rows) {
        String[] names = new String[rows.getAdapter().getItemCount()];
        layOut(rows);
        for (int i = 0; i < names.length; i++) {
            names[i] = ((TextView) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_title)).getText().toString();
        }
        return names;
    }
}
