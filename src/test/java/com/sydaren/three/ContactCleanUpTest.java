package com.sydaren.three;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydaren.three.ui.adapter.AZBaseAdapter;
import com.sydaren.three.ui.mime.phone.AdmPhoneNumActivity;
import com.sydaren.three.ui.mime.phone.PhoneNumActivity;

import org.junit.Before;
import org.junit.Test;

public class ContactCleanUpTest extends AppTestCase {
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
        assertEquals(2, adapter.getSortLettersFirstPosition("Z"));
        assertEquals(-1, adapter.getSortLettersFirstPosition("B"));

        list.findViewById(R.id.tv_title_right).performClick();
        list.findViewById(R.id.tv_delete).performClick();
        confirm();

        for (long id : new long[]{ann1, ann2, zhang1, zhang2}) {
            assertEquals(0, Device.count(ContactsContract.RawContacts.CONTENT_URI, "_id = ?", "" + id));
        }
        assertEquals(2, Device.count(ContactsContract.RawContacts.CONTENT_URI, null));
        assertEquals(0, rows.getAdapter().getItemCount());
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
    public void oneContactCanBeChosenAlone() {
        Activity list = launch(AdmPhoneNumActivity.class, new Intent().putExtra("details", new String[]{"" + bob, "" + ann1}));
        RecyclerView rows = list.findViewById(R.id.recycler_list);
        assertArrayEquals(new String[]{"Ann", "Bob"}, names(rows));

        clickRow(rows, 1);
        list.findViewById(R.id.tv_delete).performClick();
        confirm();

        assertEquals(0, Device.count(ContactsContract.RawContacts.CONTENT_URI, "_id = ?", "" + bob));
        assertEquals(1, Device.count(ContactsContract.RawContacts.CONTENT_URI, "_id = ?", "" + ann1));
        assertArrayEquals(new String[]{"Ann"}, names(rows));
    }

    private static String[] names(RecyclerView rows) {
        String[] names = new String[rows.getAdapter().getItemCount()];
        for (int i = 0; i < names.length; i++) {
            clickless(rows);
            names[i] = ((TextView) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_title)).getText().toString();
        }
        return names;
    }

    private static void clickless(RecyclerView rows) {
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 20000);
    }
}
