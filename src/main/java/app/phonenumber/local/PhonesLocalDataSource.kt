/*
 * A single synchronous call that returns every device phone row as a list.
 */
package app.phonenumber.local

interface PhonesLocalDataSource {
    fun getPhones(): List<DevicePhone>
}
