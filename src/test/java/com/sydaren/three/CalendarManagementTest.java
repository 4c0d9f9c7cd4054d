/*
 * Lists two calendar events on CalendarActivity, selects the first row and deletes it through the
 * confirm dialog. It then checks both the provider and the list.
 */
package com.sydaren.three;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.provider.CalendarContract;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydaren.three.ui.mime.calendar.CalendarActivity;

import org.junit.Test;

public class CalendarManagementTest extends AppTestCase {

    @Test
    public void listsEventsNewestFirstAndDeletesTheSelectedOne() {
        // The meeting starts at 5,000,000 ms, later than the dentist's 1,000,000, so it is
        // expected in row 0.
        long older = Device.event("dentist", 1_000_000, 2_000_000L);
        long newer = Device.event("meeting", 5_000_000, 6_000_000L);

        Activity activity = launch(CalendarActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        clickRow(list, 0);
        assertEquals("meeting", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());

        // The delete label shows the number selected: (1) after the row click and (0) once the
        // delete has run.
        assertEquals("删除日历(1)", text(activity.findViewById(R.id.tv_delete)));
        activity.findViewById(R.id.tv_delete).performClick();
        confirm();

        // Only the selected event's row is gone from the provider; the other one remains.
        assertEquals(0, Device.count(CalendarContract.Events.CONTENT_URI, "_id = ?", "" + newer));
        assertEquals(1, Device.count(CalendarContract.Events.CONTENT_URI, "_id = ?", "" + older));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("删除日历(0)", text(activity.findViewById(R.id.tv_delete)));
    }
}
