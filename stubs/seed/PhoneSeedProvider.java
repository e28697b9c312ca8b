package seed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Seed of the phone's contacts and call log, for runs under Robolectric (there is no phone): a
 * content provider that answers queries on the contacts provider's contacts and phone numbers and
 * on the call log from the few rows below, and deletes call-log rows by id. Register one instance
 * under ContactsContract.AUTHORITY and CallLog.AUTHORITY with Robolectric's content-resolver shadow.
 * As the phone's providers do, a phone lookup gives the contacts whose number matches the one in
 * its path, and rows come in the sort order asked.
 */
public final class PhoneSeedProvider extends ContentProvider {
    public static final long DAY = 24L * 60 * 60 * 1000;

    public final List<Map<String, Object>> contacts = new ArrayList<>();
    public final List<Map<String, Object>> phones = new ArrayList<>();
    public final List<Map<String, Object>> calls = new ArrayList<>();

    @Override
    public boolean onCreate() {
        contact(1, "Anna Bell", 11, "(202) 555-0101");
        contact(2, "Andrew Cole", 12, "(202) 555-0102");
        contact(3, "Bob Stone", 13, "(202) 555-0201");
        contact(4, "Carla Diaz", 14, "(202) 555-0301");
        long now = System.currentTimeMillis();
        call(21, "2025550201", "Bob Stone", now - 60_000, 35, CallLog.Calls.INCOMING_TYPE);
        call(22, "2025550999", null, now - DAY, 0, CallLog.Calls.MISSED_TYPE);
        call(23, "2025550101", "Anna Bell", now - 3 * DAY, 120, CallLog.Calls.OUTGOING_TYPE);
        return true;
    }

    private void contact(long id, String name, int phoneId, String number) {
        Map<String, Object> contact = new LinkedHashMap<>();
        contact.put(ContactsContract.Contacts._ID, id);
        contact.put(ContactsContract.Contacts.DISPLAY_NAME_PRIMARY, name);
        contacts.add(contact);
        Map<String, Object> phone = new LinkedHashMap<>();
        phone.put(ContactsContract.CommonDataKinds.Phone._ID, phoneId);
        phone.put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, id);
        phone.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
        phones.add(phone);
    }

    private void call(long id, String number, String name, long date, long duration, int type) {
        Map<String, Object> call = new LinkedHashMap<>();
        call.put(CallLog.Calls._ID, id);
        call.put(CallLog.Calls.NUMBER, number);
        call.put(CallLog.Calls.CACHED_NAME, name);
        call.put(CallLog.Calls.DATE, date);
        call.put(CallLog.Calls.DURATION, duration);
        call.put(CallLog.Calls.TYPE, type);
        calls.add(call);
    }

    private List<Map<String, Object>> rowsOf(Uri uri) {
        if (CallLog.AUTHORITY.equals(uri.getAuthority())) {
            return calls;
        }
        if (uri.getPath() != null && uri.getPath().startsWith("/phone_lookup/")) {
            List<Object> ids = phones.stream().filter(phone -> PhoneNumberUtils.compare(String.valueOf(phone.get(ContactsContract.CommonDataKinds.Phone.NUMBER)), uri.getLastPathSegment()))
                    .map(phone -> phone.get(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)).collect(Collectors.toList());
            return contacts.stream().filter(contact -> ids.contains(contact.get(ContactsContract.Contacts._ID))).collect(Collectors.toList());
        }
        return uri.getPath() != null && uri.getPath().startsWith("/data/phones") ? phones : contacts;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Unlike the phone's providers, selection and selectionArgs are ignored here, so every row
        // of the table comes back.
        List<Map<String, Object>> rows = new ArrayList<>(rowsOf(uri));
        if (sortOrder != null) {
            // "column [ASC|DESC]", as the app asks.
            String[] order = sortOrder.split(" ");
            Comparator<Map<String, Object>> byColumn = Comparator.comparing(row -> (Comparable<Object>) row.get(order[0]), Comparator.nullsFirst(Comparator.naturalOrder()));
            rows.sort(order.length > 1 && order[1].equalsIgnoreCase("DESC") ? byColumn.reversed() : byColumn);
        }
        // With no projection, an empty table gives a cursor with no columns, where the phone's
        // providers still name all of theirs.
        String[] columns = projection != null ? projection : rows.isEmpty() ? new String[0] : rows.get(0).keySet().toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Map<String, Object> row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    // Deletes the rows whose _id is among selectionArgs, as "_id = ?" or "_id IN (?, ...)" asks.
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // The selection text is never parsed, unlike the phone's providers, so any selection with
        // these args deletes by _id.
        List<Map<String, Object>> rows = rowsOf(uri);
        List<String> ids = selectionArgs == null ? new ArrayList<>() : Arrays.asList(selectionArgs);
        int before = rows.size();
        rows.removeIf(row -> ids.contains(String.valueOf(row.get("_id"))));
        return before - rows.size();
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Inserts store nothing and give null, and updates change no row, unlike on the phone's
        // providers.
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
