/*
 * Reads every row of the contacts provider's phone table on the calling thread and maps each row
 * to a DevicePhone. The query needs the contacts read permission.
 */
package app.phonenumber.local

import android.content.Context
import android.provider.ContactsContract

class PhonesLocalDataSourceImpl(private val context: Context) : PhonesLocalDataSource {

    override fun getPhones(): List<DevicePhone> {
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone._ID
        )
        val phones = ArrayList<DevicePhone>()
        // A null cursor leaves the list empty, and use closes the cursor even when reading throws.
        context.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)
            ?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Indexes 0 to 2 follow the projection order, so the two must change together.
                    phones.add(DevicePhone(cursor.getLong(0), cursor.getString(1), cursor.getInt(2)))
                }
            }
        return phones
    }
}
