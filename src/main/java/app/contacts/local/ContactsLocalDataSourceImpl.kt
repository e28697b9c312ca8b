/*
 * Reads every row of the contacts provider's Contacts table and maps each row to a DeviceContact.
 * It fills only the id, display name, photo uri and thumbnail uri, so the other fields keep their
 * null defaults. The query runs synchronously on the caller's thread. Without the contacts read
 * permission, the provider throws SecurityException, and nothing here catches it.
 */
package app.contacts.local

import android.content.Context
import android.provider.ContactsContract

class ContactsLocalDataSourceImpl(private val context: Context) : ContactsLocalDataSource {

    override fun getContacts(): List<DeviceContact> {
        // The column order fixes the cursor indices read below: 0 is the id, 1 the primary display
        // name, 2 the photo uri and 3 the thumbnail uri.
        val projection = arrayOf(
            ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME_PRIMARY,
            ContactsContract.Contacts.PHOTO_URI, ContactsContract.Contacts.PHOTO_THUMBNAIL_URI
        )
        val contacts = ArrayList<DeviceContact>()
        // The query has no selection and no sort, so all contacts come back in the provider's
        // order. query can return null; the safe call then skips reading, and an empty list is
        // returned. use closes the cursor even if reading throws.
        context.contentResolver.query(ContactsContract.Contacts.CONTENT_URI, projection, null, null, null)
            ?.use { cursor ->
                while (cursor.moveToNext()) {
                    contacts.add(
                        DeviceContact(
                            contactId = cursor.getLong(0), displayName = cursor.getString(1),
                            photoUri = cursor.getString(2), thumbnailUri = cursor.getString(3)
                        )
                    )
                }
            }
        return contacts
    }
}
