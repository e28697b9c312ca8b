/*
 * Defines a synchronous read of every device contact as DeviceContact values.
 */
package app.contacts.local

interface ContactsLocalDataSource {
    fun getContacts(): List<DeviceContact>
}
